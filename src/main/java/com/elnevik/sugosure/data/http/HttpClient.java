/*
 * Exposes the ApiService that callers use for each server request.
 */
package com.elnevik.sugosure.data.http;

import com.elnevik.sugosure.data.http.api.ApiService;

public interface HttpClient {

    ApiService getApiService();
}
