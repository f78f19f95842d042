/*
 * Holds a single connected flag, fixed at construction, for serialization as a request body.
 */
package com.elnevik.sugosure.data.model.basic;

public class GoogleFitConnectedRequest {

    private boolean connected;


    public GoogleFitConnectedRequest(boolean connected) {
        this.connected = connected;
    }
}
