/*
 * Binds a LogBpWeightViewModel to the blood-pressure and weight dialog. Four observable string
 * fields (systolic, diastolic, time, weight) each feed one label, and the model's onSaveClicked
 * drives the save button. Each field change, model swap or full invalidation sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots the bits and updates only the
 * labels whose masks match. Bits: 0x1 systolic, 0x2 diastolic, 0x4 time, 0x8 weight, 0x10 model,
 * 0x20 full invalidation.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class DialogLogBpWeightBindingImpl extends DialogLogBpWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spinner and the two image views are found by id, in slots 6 to 8. Slots 0 to 5
        // are tagged views.
        sViewsWithIds.put(R.id.diary_day_spinner, 6);
        sViewsWithIds.put(R.id.dialog_log_diary_close_iv, 7);
        sViewsWithIds.put(R.id.iv_diary, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnSaveClickedAndroidViewViewOnClickListener;

    public DialogLogBpWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8: root, four labels, save button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLogBpWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observable. The registration ids 0 to 3 used in executeBindings
        // must match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[3]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[2]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.bpWeightTimeTv.setTag(null);
        this.logDiastolicTv.setTag(null);
        this.logSystolicTv.setTag(null);
        this.logWeightTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag marks the root as handled once the bindings array is built.
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask below (0x30 through 0x38), so it alone forces all
                // labels and the listener to refresh.
                mDirtyFlags = 0x20L;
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
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.elnevik.sugosure.viewmodel.LogBpWeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.LogBpWeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model rereads all four fields and the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, an update to the weight field registered at slot 3 lands in case 3 and sets
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSystolic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiastolic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBPWeightTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSystolic(androidx.databinding.ObservableField<java.lang.String> ViewModelSystolic, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-field change (fieldId 0) marks the systolic label stale and
                    // asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiastolic(androidx.databinding.ObservableField<java.lang.String> ViewModelDiastolic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBPWeightTime(androidx.databinding.ObservableField<java.lang.String> ViewModelBPWeightTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the time bit, which only the 0x34 mask tests.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the weight bit, tested by the 0x38 mask.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBPWeightTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSystolic = null;
        java.lang.String viewModelSystolicGet = null;
        com.elnevik.sugosure.viewmodel.LogBpWeightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiastolic = null;
        java.lang.String viewModelDiastolicGet = null;
        java.lang.String viewModelWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBPWeightTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        com.elnevik.sugosure.databinding.DialogLogBpWeightBindingImpl.OnClickListenerImpl viewModelOnSaveClickedAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits; if it is clear, nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is systolic, model or invalidate. For example, a systolic change gives flags
            // 0x1: 0x1 & 0x31 is non-zero, but 0x1 & 0x32, 0x34 and 0x38 are all zero, so only
            // logSystolicTv is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Systolic
                        viewModelSystolic = viewModel.getSystolic();
                    }
                    // Called even with null, so clearing the model also drops the watch on the old
                    // systolic field.
                    updateRegistration(0, viewModelSystolic);


                    if (viewModelSystolic != null) {
                        // read viewModel.Systolic.get()
                        viewModelSystolicGet = viewModelSystolic.get();
                    }
            }

            // The listener depends only on the model, so field changes never rebuild it.
            if ((dirtyFlags & 0x30L) != 0) {

                    // A null model leaves the listener null, which clears the button's click
                    // handling below.
                    if (viewModel != null) {
                        // read viewModel::onSaveClicked
                        viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Diastolic
                        viewModelDiastolic = viewModel.getDiastolic();
                    }
                    // Slot 1 routes later diastolic changes to onChangeViewModelDiastolic.
                    updateRegistration(1, viewModelDiastolic);


                    if (viewModelDiastolic != null) {
                        // read viewModel.Diastolic.get()
                        viewModelDiastolicGet = viewModelDiastolic.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BPWeightTime
                        viewModelBPWeightTime = viewModel.getBPWeightTime();
                    }
                    // Slot 2 routes time changes to onChangeViewModelBPWeightTime.
                    updateRegistration(2, viewModelBPWeightTime);


                    if (viewModelBPWeightTime != null) {
                        // read viewModel.BPWeightTime.get()
                        viewModelBPWeightTimeGet = viewModelBPWeightTime.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Weight
                        viewModelWeight = viewModel.getWeight();
                    }
                    // Slot 3 routes weight changes to onChangeViewModelWeight.
                    updateRegistration(3, viewModelWeight);


                    if (viewModelWeight != null) {
                        // read viewModel.Weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Each setText below repeats the mask used when its value was read, so a label is
            // never set from a value that was not fetched in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpWeightTimeTv, viewModelBPWeightTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logDiastolicTv, viewModelDiastolicGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logSystolicTv, viewModelSystolicGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logWeightTv, viewModelWeightGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Attaches the reused listener, or null when no model is set.
            this.saveBtn.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the shared listener forwards clicks to; it is replaced on each rebind that
         * includes 0x30.
         */
        private com.elnevik.sugosure.viewmodel.LogBpWeightViewModel value;
        public OnClickListenerImpl setValue(com.elnevik.sugosure.viewmodel.LogBpWeightViewModel value) {
            this.value = value;
            // Null in, null out, so a missing model yields no listener instead of a stale one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the model's handler.
            this.value.onSaveClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.Systolic
        flag 1 (0x2L): viewModel.Diastolic
        flag 2 (0x4L): viewModel.BPWeightTime
        flag 3 (0x8L): viewModel.Weight
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
