package com.elnevik.sugosure.data.model.authentication;

/**
 * Sign-in body. Serialized by field name, so renaming a field changes the JSON key that is sent.
 */
public class LoginRequest {

    private String email;
    private String password;
    private boolean keepsession;

    public LoginRequest(String email, String password, boolean keepsession) {
        this.email = email;
        this.password = password;
        this.keepsession = keepsession;
    }
}
