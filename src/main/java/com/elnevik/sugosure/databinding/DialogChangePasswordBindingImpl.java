/*
 * Keeps the change-password dialog's views in step with a ChangePasswordViewModel: it pushes the
 * view model's new, confirm and current password strings into the three edit texts and routes the
 * OK view's clicks to the view model. Changes are tracked in a dirty-flag bit mask. setViewModel,
 * invalidateAll and the observable-field callbacks set bits and request a rebind. executeBindings
 * later takes and clears the mask under a lock and recomputes only what the set bits cover. Field
 * listeners are registered inside executeBindings, so updates to an observable field are seen only
 * after a binding pass has registered it.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_temporary_password_tv, 5);
        sViewsWithIds.put(R.id.error_tv, 6);
        sViewsWithIds.put(R.id.password_condition_1_iv, 7);
        sViewsWithIds.put(R.id.password_condition_2_iv, 8);
        sViewsWithIds.put(R.id.password_condition_3_iv, 9);
        sViewsWithIds.put(R.id.password_condition_4_iv, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.iv_dialog_close, 12);
    }
    @Nullable
    private OnClickListenerImpl mViewModelOnChangedPasswordClickedAndroidViewViewOnClickListener;

    public DialogChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, slots 0 to 12, matching the highest slot, 12, used for
        // the close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches local field IDs 0 to 2 handled in onFieldChange. Slot order differs from
        // parameter order: for example, currentPasswordTv comes from slot 1 and newPasswordTv from
        // slot 2.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaEditText) bindings[3]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaEditText) bindings[1]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[5]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[4]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaEditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[11]
            );
        // Resets the tags of the five views that carry binding expressions once mapping is done;
        // setRootTag then associates the root with this binding.
        this.bgContainer.setTag(null);
        this.confirmPasswordTv.setTag(null);
        this.currentPasswordTv.setTag(null);
        this.dialogOk.setTag(null);
        this.newPasswordTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask tested in executeBindings includes (0x1f, 0x19,
                // 0x1a, 0x1c, 0x18), so every branch runs on the next pass; assigning rather than
                // OR-ing loses nothing for that reason.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, whether from a field change, a new view model
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable ID for viewModel here, the same number passed to notifyPropertyChanged
        // in setViewModel. Any other ID returns false, telling the caller the variable does not
        // belong to this layout.
        if (7 == variableId) {
            setViewModel((com.elnevik.sugosure.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in the 0x19, 0x1a, 0x1c and 0x18 masks, so a new view model re-reads
            // all three password fields, re-registers their listeners and rebuilds the click
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the new
        // password, 1 the confirm password and 2 the current password.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value changes; any other
        // property ID is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Flag 1 (0x2) is covered only by 0x1a and the outer 0x1f, so only the confirm password
        // text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // Flag 2 (0x4) is covered only by 0x1c and the outer 0x1f, so only the current password
        // text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelCurrentPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = null;
        // Read once into a local so the whole pass works against one view model, even if
        // setViewModel runs meanwhile.
        com.elnevik.sugosure.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener = null;

        // 0x1f covers all five flags, and each inner mask pairs one field flag with flags 3 and 4.
        // For example, if only the confirm field changed, dirtyFlags is 0x2: 0x1a matches but
        // 0x19, 0x1c and 0x18 do not, so just the confirm text is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Registering a null field drops the listener on whatever field slot 0 held
                    // before, so an earlier view model's field stops causing rebinds.
                    updateRegistration(0, viewModelNewPassword);


                    // With no view model or a null field, the text passed to the edit text is
                    // null.
                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateRegistration(1, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    updateRegistration(2, viewModelCurrentPassword);


                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.get()
                        viewModelCurrentPasswordGet = viewModelCurrentPassword.get();
                    }
            }
            // The click listener depends only on the view model itself, so only flags 3 and 4
            // rebuild it.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel::onChangedPasswordClicked
                    if (viewModel != null) {
                        // When viewModel is null, this branch is skipped, the local stays null,
                        // and the OK view's click listener is cleared further down.
                        viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener = (((mViewModelOnChangedPasswordClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnChangedPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnChangedPasswordClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the content is unchanged, so
            // rebinding does not disturb text the user is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordTv, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordTv, viewModelCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.dialogOk.setOnClickListener(viewModelOnChangedPasswordClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordTv, viewModelNewPasswordGet);
        }
    }
    /**
     * Forwards each click to the view model held in value; value is set by setValue before
     * executeBindings installs the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elnevik.sugosure.viewmodel.ChangePasswordViewModel value;
        public OnClickListenerImpl setValue(com.elnevik.sugosure.viewmodel.ChangePasswordViewModel value) {
            this.value = value;
            // A null view model yields null, so the result can go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onChangedPasswordClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.currentPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
