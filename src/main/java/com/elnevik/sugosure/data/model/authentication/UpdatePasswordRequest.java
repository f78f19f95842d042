/*
 * Bundles three password strings, fixed in the constructor with no accessors, for serialization as
 * one request body.
 */
package com.elnevik.sugosure.data.model.authentication;

public class UpdatePasswordRequest {

    private String oldpassword;
    private String newpassword;
    private String confirmnewpassword;


    /**
     * Values are stored exactly as given; nothing here checks that newpassword and
     * confirmnewpassword match or are non-null.
     */
    public UpdatePasswordRequest(String oldpassword, String newpassword, String confirmnewpassword) {
        this.oldpassword = oldpassword;
        this.newpassword = newpassword;
        this.confirmnewpassword = confirmnewpassword;
    }
}
