/*
 * Keeps the reset-password dialog's two password fields and its confirm view in step with a
 * ResetPasswordViewModel. Changes arrive as bits in mDirtyFlags: setViewModel sets the view-model
 * bit, the two ObservableField listeners registered in executeBindings set one bit each, and
 * invalidateAll sets the refresh-everything bit. Each of these paths then calls requestRebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose masks overlap them. The click listener on the confirm view is one cached
 * OnClickListenerImpl that is re-pointed at the current view model.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.sugosure.R;

public class DialogResetPasswordBindingImpl extends DialogResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 4–10 of the bindings array filled by mapBindings; slots 0–3 are
        // the root and three views found without an entry here, and the constructor reads each
        // slot by index, so these numbers and the casts there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_tv, 4);
        sViewsWithIds.put(R.id.password_condition_1_iv, 5);
        sViewsWithIds.put(R.id.password_condition_2_iv, 6);
        sViewsWithIds.put(R.id.password_condition_3_iv, 7);
        sViewsWithIds.put(R.id.password_condition_4_iv, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.iv_dialog_close, 10);
    }
    @Nullable
    private OnClickListenerImpl mViewModelOnChangedPasswordClickedAndroidViewViewOnClickListener;

    public DialogResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per view the constructor picks out
        // (indices 0 through 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots for updateRegistration: slot 0 for newPassword and
        // slot 1 for confirmPassword, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaEditText) bindings[2]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[3]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[9]
            );
        // Resets the tags of the root and the three views that executeBindings writes to;
        // setRootTag then stores this binding on root so a later lookup on that view can return
        // it.
        this.bgContainer.setTag(null);
        this.confirmPasswordTv.setTag(null);
        this.dialogOk.setTag(null);
        this.newPasswordTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first executeBindings, so
        // the first pass reads both fields and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 overlaps each mask used in executeBindings (0xd,
                // 0xe, 0xc), so every view is refreshed and older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a field change, a new view model or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id 7;
            // any other id leaves everything untouched and returns false.
            setViewModel((com.elnevik.sugosure.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks in executeBindings, so a new view model re-reads both
            // fields, re-registers their listeners and re-targets the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property (id 7) changed, then
        // schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // marks that a rebind is needed, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set, so only that
        // sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Same rule for the confirm field, which owns bit 0x2.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a field change arriving while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null, so with no view model both text views get null text and the
        // confirm view gets a null click listener.
        java.lang.String viewmodelNewPasswordGet = null;
        com.elnevik.sugosure.viewmodel.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewmodelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        com.elnevik.sugosure.databinding.DialogResetPasswordBindingImpl.OnClickListenerImpl viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers newPassword, the view model and a full refresh. Example: after
            // confirmPassword alone changes, dirtyFlags is 0x2; 0x2 & 0xd is 0, so this block and
            // the new-password setText are skipped, while 0x2 & 0xe is 0x2 and only the confirm
            // text is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Moves listener slot 0 to the current field object, dropping any earlier one;
                    // with a null field it only drops it, so a replaced view model stops driving
                    // this view.
                    updateRegistration(0, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read ViewModel.newPassword.get()
                        viewmodelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateRegistration(1, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read ViewModel.confirmPassword.get()
                        viewmodelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // Only a new view model or a full refresh (0xc) touches the listener; field edits
            // leave it alone.
            if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read ViewModel::onChangedPasswordClicked
                            if ((viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener = mViewModelOnChangedPasswordClickedAndroidViewViewOnClickListener) == null) {
                                viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                mViewModelOnChangedPasswordClickedAndroidViewViewOnClickListener = viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener;
                            }
                            viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener = viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener.setValue(viewModel);
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordTv, viewmodelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.dialogOk.setOnClickListener(viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordTv, viewmodelNewPasswordGet);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elnevik.sugosure.viewmodel.ResetPasswordViewModel value;
        /**
         * Returns this only for a non-null view model and null otherwise, so setOnClickListener
         * clears the click handler rather than installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.elnevik.sugosure.viewmodel.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model held by the last setValue call.
            this.value.onChangedPasswordClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
