package com.elnevik.sugosure.data.model.authentication;

/**
 * Sign-out body carrying the session token to end. Serialized by field name.
 */
public class LogoutRequest {

    private String sessiontoken;

    public LogoutRequest(String sessiontoken) {
        this.sessiontoken = sessiontoken;
    }
}
