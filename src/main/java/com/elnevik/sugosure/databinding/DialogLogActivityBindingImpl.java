/*
 * Concrete binding for the dialog_log_activity layout. It keeps one text view in step with the
 * view model's activityTime ObservableField. mDirtyFlags, guarded by synchronized(this), records
 * what changed: bit 0x1 for the field's value, 0x2 for a new view model, and 0x4 for a full
 * invalidation. setViewModel, the field-change callback and invalidateAll each set a bit and ask
 * for a rebind. executeBindings later takes and clears the bits and pushes the current text to the
 * view. mDirtyFlags begins as all ones until the constructor's invalidateAll replaces it with 0x4.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class DialogLogActivityBindingImpl extends DialogLogActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1 (the
        // activity time text) are not listed here; they are reached through the layout's binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_name_tv, 2);
        sViewsWithIds.put(R.id.not_found_visibility, 3);
        sViewsWithIds.put(R.id.not_found_tv, 4);
        sViewsWithIds.put(R.id.exercise_suggestions_rv, 5);
        sViewsWithIds.put(R.id.duration_spinner, 6);
        sViewsWithIds.put(R.id.diary_day_spinner, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
        sViewsWithIds.put(R.id.check_btn, 9);
        sViewsWithIds.put(R.id.dialog_log_diary_close_iv, 10);
        sViewsWithIds.put(R.id.iv_diary, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogLogActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of bindings slots, indices 0 through 11, matching the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLogActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for
        // viewModel.activityTime.
        super(bindingComponent, root, 1
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[8]
            );
        // Clears the tags that the mapping step relied on, so those views keep no binding markers.
        this.activityTimeTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to run even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; since 0x4 falls
                // inside the 0x7 mask, the next pass still rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones value seen before
            // the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id that setViewModel also hands to notifyPropertyChanged; any other id
        // is rejected and the method returns false.
        if (7 == variableId) {
            setViewModel((com.elnevik.sugosure.viewmodel.LogExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.LogExerciseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model itself as changed, so the next pass reads activityTime from the
            // new object and re-registers on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is watched; a change reported for any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityTime(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityTime, int fieldId) {
        // Only a change reported with fieldId 0 marks the text dirty; any other property id leaves
        // the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnevik.sugosure.viewmodel.LogExerciseViewModel viewModel = mViewModel;
        java.lang.String viewModelActivityTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivityTime = null;

        // 0x7 matches any of the three bits. For example, after setViewModel alone, dirtyFlags is
        // 0x2, 0x2 & 0x7 is 2, and the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.activityTime
                    viewModelActivityTime = viewModel.getActivityTime();
                }
                // Points observable slot 0 at the current ObservableField; passing null, when
                // there is no model, drops the old listener.
                updateRegistration(0, viewModelActivityTime);


                if (viewModelActivityTime != null) {
                    // read viewModel.activityTime.get()
                    viewModelActivityTimeGet = viewModelActivityTime.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null field leaves viewModelActivityTimeGet null, and that null is
            // what gets set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTimeTv, viewModelActivityTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activityTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
