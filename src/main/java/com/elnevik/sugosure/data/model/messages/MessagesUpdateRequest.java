/*
 * Request body that sends a patient id under the field name source.
 */
package com.elnevik.sugosure.data.model.messages;

public class MessagesUpdateRequest {

    /**
     * Stores the id under source; the class has no getter, so the value is reached only by
     * reflection.
     */
    public MessagesUpdateRequest(String patientId) {
        this.source = patientId;
    }

    private String source;
}
