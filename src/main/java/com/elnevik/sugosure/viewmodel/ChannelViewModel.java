/*
 * Marker contract that adds no members to ViewModel.
 */
package com.elnevik.sugosure.viewmodel;

public interface ChannelViewModel extends ViewModel {
}
