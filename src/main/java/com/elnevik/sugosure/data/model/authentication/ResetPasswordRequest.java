package com.elnevik.sugosure.data.model.authentication;

/**
 * Body for setting a new password with the token from the reset link. Serialized by field name,
 * like UpdatePasswordRequest.
 */
public class ResetPasswordRequest {

    private String token;
    private String newpassword;
    private String confirmnewpassword;

    public ResetPasswordRequest(String token, String newpassword, String confirmnewpassword) {
        this.token = token;
        this.newpassword = newpassword;
        this.confirmnewpassword = confirmnewpassword;
    }
}
