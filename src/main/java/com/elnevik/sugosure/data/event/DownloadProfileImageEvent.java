package com.elnevik.sugosure.data.event;

/**
 * URL of the profile photo to show in the toolbar.
 */
public class DownloadProfileImageEvent implements RxBusEvent {

    private String url;

    public DownloadProfileImageEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
