package com.elnevik.sugosure.data.model.log;

/**
 * One choice in the activity duration spinner: the label shown and its length in minutes.
 */
public class Duration {

    private String title;
    private Integer time;

    public Duration(String title, Integer time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Minutes; 0 stands for "Not Set".
     */
    public Integer getTime() {
        return time;
    }
}
