/*
 * Binds a LogDiaryViewModel to the diary-logging dialog: it shows the model's diary entry and
 * diary time strings, and attaches the model's text watcher and save-click handler. setViewModel
 * and the two observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views they select. Each pass that
 * reads a field registers it again, so a new view model moves observation to its own fields;
 * mDirtyFlags is only touched while synchronized on this instance.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class DialogLogDiaryBindingImpl extends DialogLogDiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id and put in slots 4, 5 and 6 of
        // the bindings array; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diary_day_spinner, 4);
        sViewsWithIds.put(R.id.dialog_log_diary_close_iv, 5);
        sViewsWithIds.put(R.id.iv_diary, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once on first need and then reused; each pass only points it at the current view
     * model through setValue, so the save button keeps one listener instance.
     */
    private OnClickListenerImpl mViewModelOnSaveClickedAndroidViewViewOnClickListener;

    public DialogLogDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLogDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observables: local ids 0 (diaryEntry) and 1 (diaryTime),
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaEditText) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.diaryTimeTv.setTag(null);
        this.logDiaryEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, and every mask in executeBindings includes it, so the first
        // pass fills all bound views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; other ids return false so the caller knows nothing was applied.
        if (7 == variableId) {
            setViewModel((com.elnevik.sugosure.viewmodel.LogDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.LogDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks (0xd, 0xc, 0xe), so a new or null model refreshes the
            // text, the watcher and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiaryEntry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiaryTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiaryEntry(androidx.databinding.ObservableField<java.lang.String> ViewModelDiaryEntry, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, so a new entry value sets bit 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDiaryTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDiaryTime, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 appears only in mask 0xe, so a new time refreshes diaryTimeTv alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiaryEntryGet = null;
        android.text.TextWatcher viewModelDiaryTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiaryEntry = null;
        com.elnevik.sugosure.viewmodel.LogDiaryViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSaveClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiaryTime = null;
        java.lang.String viewModelDiaryTimeGet = null;

        // Mask 0xd is entry (0x1), model (0x4) and full refresh (0x8). Example: if only the time
        // changed, flags are 0x2; 0x2 & 0xd and 0x2 & 0xc are both 0, so only the 0xe blocks run.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.diaryEntry
                    viewModelDiaryEntry = viewModel.getDiaryEntry();
                }
                // Runs even with a null field, so an earlier registration under id 0 is dropped
                // when the model or its field goes away.
                updateRegistration(0, viewModelDiaryEntry);


                if (viewModelDiaryEntry != null) {
                    // read ViewModel.diaryEntry.get()
                    viewModelDiaryEntryGet = viewModelDiaryEntry.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Neither value is observable, so both are read only when the model changes or on
                // a full refresh; with a null model they stay null and the save button gets a null
                // listener.
                if (viewModel != null) {
                    // read ViewModel::onSaveClicked
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.diaryTextWatcher
                    viewModelDiaryTextWatcher = viewModel.getDiaryTextWatcher();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.diaryTime
                    viewModelDiaryTime = viewModel.getDiaryTime();
                }
                updateRegistration(1, viewModelDiaryTime);


                if (viewModelDiaryTime != null) {
                    // read ViewModel.diaryTime.get()
                    viewModelDiaryTimeGet = viewModelDiaryTime.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diaryTimeTv, viewModelDiaryTimeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logDiaryEt, viewModelDiaryEntryGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.elnevik.sugosure.util.BindingAdapters.bindTextWatcher(this.logDiaryEt, viewModelDiaryTextWatcher);
            this.saveBtn.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elnevik.sugosure.viewmodel.LogDiaryViewModel value;
        /**
         * Returns null rather than itself for a null model, so the result can be passed straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.elnevik.sugosure.viewmodel.LogDiaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model saved by the last setValue.
            value.onSaveClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.diaryEntry
        flag 1 (0x2L): viewModel.diaryTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
