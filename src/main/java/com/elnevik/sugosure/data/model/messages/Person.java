/*
 * Common read view of a message sender that also travels as a Parcelable.
 */
package com.elnevik.sugosure.data.model.messages;

import android.os.Parcelable;

public interface Person extends Parcelable {

    String getTo();

    String getFrom();

    Integer getTimestamp();

}
