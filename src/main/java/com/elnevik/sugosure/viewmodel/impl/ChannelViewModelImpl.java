/*
 * Passes the scheduler provider to BaseViewModel and declares no members of its own.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.ChannelViewModel;

public class ChannelViewModelImpl extends BaseViewModel implements ChannelViewModel {
    public ChannelViewModelImpl(BaseSchedulerProvider scheduler) {
        super(scheduler);
    }
}
