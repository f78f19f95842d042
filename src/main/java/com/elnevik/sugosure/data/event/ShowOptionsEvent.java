package com.elnevik.sugosure.data.event;

import com.elnevik.sugosure.data.model.messages.Answer;

/**
 * Answer choices of a chatbot question, to be shown as buttons.
 */
public class ShowOptionsEvent implements RxBusEvent {

    private Answer answer;

    public ShowOptionsEvent(Answer answer) {
        this.answer = answer;
    }

    public Answer getAnswer() {
        return answer;
    }
}
