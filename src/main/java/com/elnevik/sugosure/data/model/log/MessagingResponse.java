package com.elnevik.sugosure.data.model.log;

/**
 * Reply to postMessages. No caller reads any of its fields.
 */
public class MessagingResponse {
}
