/*
 * Request body that sends one Answer together with its query text, a sender id and a source label.
 * All four are set once through the constructor, and there are no getters.
 */
package com.elnevik.sugosure.data.model.log;

import com.elnevik.sugosure.data.model.messages.Answer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerRequest {
    @SerializedName("answer")
    @Expose
    private Answer answer;
    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("source")
    @Expose
    private String source;

    /**
     * The parameter is called answers but holds a single Answer, stored under the "answer" key.
     */
    public AnswerRequest(Answer answers, String query, Integer from, String source) {
        this.answer = answers;
        this.query = query;
        this.from = from;
        this.source = source;
    }
}
