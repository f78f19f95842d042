/*
 * Binds a LogBgReadingViewModel to the views of the blood-glucose logging dialog. It pushes the
 * glucose reading text into the manual entry field and the reading time into the time label, and
 * it attaches a text watcher and a save click listener taken from the view model. setViewModel and
 * changes to the two observable fields only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views whose inputs changed. Bits:
 * 0x1 time, 0x2 reading, 0x4 view model, 0x8 full invalidation.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class DialogLogBgReadingBindingImpl extends DialogLogBgReadingBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots 4 to 8 in the
        // bindings array. Slots 0 to 3 hold the tagged views that take expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.log_bg_sync_btn, 4);
        sViewsWithIds.put(R.id.diary_day_spinner, 5);
        sViewsWithIds.put(R.id.sendEmail, 6);
        sViewsWithIds.put(R.id.dialog_log_diary_close_iv, 7);
        sViewsWithIds.put(R.id.iv_diary, 8);
    }
    // variables
    private OnClickListenerImpl mViewModelOnSaveClickedAndroidViewViewOnClickListener;

    public DialogLogBgReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 8, as used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLogBgReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding tracks: local id 0 for the time and 1
        // for the reading. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.BGProximaEditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            );
        // Clears the binding tags on the expression-bound views now that their slots are resolved.
        this.bgContainer.setTag(null);
        this.bgManualEntryEt.setTag(null);
        this.diaryTimeTv.setTag(null);
        this.logBgSaveBtn.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because every mask tested in executeBindings
                // includes it. For example, 0x8 & 0xd = 0x8, which is not zero, so the time text
                // is refreshed.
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
        // Returns false for any id other than 7, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.elnevik.sugosure.viewmodel.LogBgReadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.LogBgReadingViewModel ViewModel) {
        // The field is assigned before the flag is raised, so a rebind that sees 0x4 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every mask (0xc, 0xd, 0xe), so swapping the model refreshes the text,
            // watcher and listener together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Any other id is
        // not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBGTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGlucoseReading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBGTime(androidx.databinding.ObservableField<java.lang.String> ViewModelBGTime, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the time text as stale. Returning true tells the base class a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGlucoseReading(androidx.databinding.ObservableField<java.lang.String> ViewModelGlucoseReading, int fieldId) {
        // A non-zero fieldId names a single sub-property, which this plain field does not track,
        // so it is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGlucoseReadingGet = null;
        java.lang.String viewModelBGTimeGet = null;
        com.elnevik.sugosure.viewmodel.LogBgReadingViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelGlucoseTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGlucoseReading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBGTime = null;
        com.elnevik.sugosure.databinding.DialogLogBgReadingBindingImpl.OnClickListenerImpl viewModelOnSaveClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is 0x4 or 0x8. The watcher and listener depend only on the model object, not on
            // its observable values.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model both stay null, which removes the watcher and the listener
                // from the views below.
                if (viewModel != null) {
                    // read viewModel.GlucoseTextWatcher
                    viewModelGlucoseTextWatcher = viewModel.getGlucoseTextWatcher();
                    // read viewModel::onSaveClicked
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.BGTime
                    viewModelBGTime = viewModel.getBGTime();
                }
                // Runs even when the field is null, so an old model's observable stops being
                // watched after the model is cleared.
                updateRegistration(0, viewModelBGTime);


                if (viewModelBGTime != null) {
                    // read viewModel.BGTime.get()
                    viewModelBGTimeGet = viewModelBGTime.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.GlucoseReading
                    viewModelGlucoseReading = viewModel.getGlucoseReading();
                }
                // Registration slot 1 routes later reading changes to
                // onChangeViewModelGlucoseReading.
                updateRegistration(1, viewModelGlucoseReading);


                if (viewModelGlucoseReading != null) {
                    // read viewModel.GlucoseReading.get()
                    viewModelGlucoseReadingGet = viewModelGlucoseReading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Mask 0xe is 0x2, 0x4 or 0x8. A null reading is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgManualEntryEt, viewModelGlucoseReadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the model changes or everything is invalidated, not when the reading
            // text changes.
            com.elnevik.sugosure.util.BindingAdapters.bindTextWatcher(this.bgManualEntryEt, viewModelGlucoseTextWatcher);
            // A null listener here leaves the save button with no click handling.
            this.logBgSaveBtn.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diaryTimeTv, viewModelBGTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The one listener instance is reused across rebinds. Only the model it forwards to is
         * replaced.
         */
        private com.elnevik.sugosure.viewmodel.LogBgReadingViewModel value;
        public OnClickListenerImpl setValue(com.elnevik.sugosure.viewmodel.LogBgReadingViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button gets no listener rather than one that
            // would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the model that was current at the last
            // bind.
            this.value.onSaveClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.BGTime
        flag 1 (0x2L): viewModel.GlucoseReading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
