/*
 * Carries one email string, set once in the constructor and read by no accessor, so only
 * reflection-based serialization can see it.
 */
package com.elnevik.sugosure.data.model.authentication;

public class ForgotPasswordRequest {

    private String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }
}
