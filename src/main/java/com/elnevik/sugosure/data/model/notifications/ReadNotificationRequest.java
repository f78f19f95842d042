/*
 * Request body that names one notification id under the field notificationid.
 */
package com.elnevik.sugosure.data.model.notifications;

public class ReadNotificationRequest {

    private Integer notificationid;

    public ReadNotificationRequest(Integer notificationId) {
        this.notificationid = notificationId;
    }
}
