/*
 * Installed in Retrofit as a call adapter factory, it asks RxJava2's factory for an adapter per
 * service method and wraps what it gets. At call time the wrapper lets the delegate build the
 * reactive result, then hooks an Observable's error path so each error passes through
 * asRetrofitException before subscribers see it; the Retrofit instance captured in get() travels
 * into each HTTP error.
 */
package com.elnevik.sugosure.data.exception;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import rx.exceptions.OnErrorNotImplementedException;

/**
 * Lets RxJava2CallAdapterFactory build ApiService's Observables, then turns every error they emit
 * into a RetrofitException: a non-2xx reply becomes an HTTP error carrying url, response and retrofit,
 * an IOException a network error, and anything else an unexpected error.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Built once with the stock factory; it decides which return types are reactive.
     */
    private final RxJava2CallAdapterFactory original;

    private RxErrorHandlingCallAdapterFactory() {
        original = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        if (wrapped == null) {
            // Not a reactive return type: another factory has to handle it.
            return null;
        }
        // One wrapper per service method, holding the Retrofit instance that httpError needs.
        return new RxCallAdapterWrapper<>(retrofit, wrapped);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            // Only Observable results get the error mapping; any other type the delegate returns,
            // such as Single or Flowable, passes through with its errors unchanged.
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext(
                        (Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
            }
            return result;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // An error that already is a RetrofitException is passed on as is, so it is never
            // wrapped twice.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                Response<?> response = ((HttpException) throwable).response();
                // The url comes from the raw HTTP request behind the response; with no response it
                // stays null.
                String url = response != null ? response.raw().request().url().toString() : null;
                return RetrofitException.httpError(url, response, retrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            if (throwable instanceof OnErrorNotImplementedException) {
                return RetrofitException.notImplementedError((OnErrorNotImplementedException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
