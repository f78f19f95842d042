/*
 * Declares the message list fetch and the creation of a message from an id and its text.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.model.log.MessagingResponse;
import com.elnevik.sugosure.data.model.messages.MessageBaseResponse;

import io.reactivex.Observable;

public interface MessagingViewModel extends ViewModel {
    Observable<MessageBaseResponse> getMessages();

    Observable<MessagingResponse> createMessage(String id, String text);
}
