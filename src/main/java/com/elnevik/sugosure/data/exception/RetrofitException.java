package com.elnevik.sugosure.data.exception;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.exceptions.OnErrorNotImplementedException;

/**
 * Wraps a failed call together with its kind. Only HTTP errors carry url, response and retrofit;
 * the other kinds leave those null and keep the original throwable as the cause.
 */
public class RetrofitException extends RuntimeException {

    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        // The message is the status code followed by the reason phrase, so 404 with "Not Found"
        // gives "404 Not Found".
        String message = response.code() + " " + response.message();
        // There is no cause here, because the response itself holds the error details.
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        // getMessage may return null, so this exception's message can be null too.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException notImplementedError(OnErrorNotImplementedException e) {
        return new RetrofitException(e.getMessage(), null, null, Kind.UNIMPLEMENTED, e, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    /**
     * This is package-private, so code outside this package can only build instances through the
     * factories.
     */
    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /**
     * The request URL which produced the error.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Response object containing status code, headers, body, etc.
     */
    public Response getResponse() {
        return response;
    }

    /**
     * The event kind which triggered this error.
     */
    public Kind getKind() {
        return kind;
    }

    /**
     * The Retrofit this request was executed on
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * HTTP response body converted to specified `type`. `null` if there is no
     * response.
     *
     * @throws IOException if unable to convert the body to the specified `type`.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // This relies on the retrofit passed to httpError, the only factory that sets a response.
        // An empty annotation array means no qualifier is involved, so the first registered
        // converter factory that accepts type is used.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }

    /**
     * Identifies the event kind which triggered a {@link RetrofitException}.
     */
    public enum Kind {
        /**
         * An {@link IOException} occurred while communicating to the server.
         */
        NETWORK,
        /**
         * A non-200 HTTP status code was received from the server.
         */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request. It is best practice to
         * re-throw this exception so your application crashes.
         */
        UNEXPECTED,
        /**Wasn't able to handle Result.Error messages in the UI*/
        UNIMPLEMENTED
    }
}
