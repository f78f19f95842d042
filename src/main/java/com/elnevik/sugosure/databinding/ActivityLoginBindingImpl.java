/*
 * Keeps the login screen's email and password edit fields in step with a LoginViewModel through
 * Android data binding. Setting the view model, or a change in its observable password or email
 * field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the flags under a lock and pushes only the affected values into the views. Those values are the
 * text for the two edit fields and the view model's text watchers attached to them.
 */
package com.elnevik.sugosure.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.CustomCheckBox;
import com.elnevik.sugosure.presentation.view.widget.MontserratMediumTextView;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;
import com.elnevik.sugosure.util.BindingAdapters;
import com.elnevik.sugosure.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 are not listed here;
     * mapBindings fills them with the root layout and the two edit fields, whose tags the
     * constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 means the password field changed, 0x2 the email field changed, 0x4
     * the view model was replaced, and 0x8 everything is invalid.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.login_root_cl, 3);
        sViewsWithIds2.put(R.id.login_sugosure_logo, 4);
        sViewsWithIds2.put(R.id.login_email_label, 5);
        sViewsWithIds2.put(R.id.email_line_view, 6);
        sViewsWithIds2.put(R.id.login_password_label, 7);
        sViewsWithIds2.put(R.id.password_line_view, 8);
        sViewsWithIds2.put(R.id.login_forgot_password_tv, 9);
        sViewsWithIds2.put(R.id.login_keepmesignedin_checkbox, 10);
        sViewsWithIds2.put(R.id.login_login_button, 11);
        sViewsWithIds2.put(R.id.assessment_text_tv, 12);
        sViewsWithIds2.put(R.id.go_to_assessment_button, 13);
    }

    public ActivityLoginBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, ActivityLoginBindingImpl.sIncludes, ActivityLoginBindingImpl.sViewsWithIds));
    }

    private ActivityLoginBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observed local fields, password at id 0 and email at id 1,
        // matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (MontserratMediumTextView) bindings[12], (View) bindings[6], (MontserratSemiBoldTextView) bindings[13], (ProximaEditText) bindings[1], (MontserratSemiBoldTextView) bindings[5], (MontserratSemiBoldTextView) bindings[9], (CustomCheckBox) bindings[10], (MontserratSemiBoldTextView) bindings[11], (ProximaEditText) bindings[2], (MontserratSemiBoldTextView) bindings[7], (ConstraintLayout) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[4], (View) bindings[8]);
        // Starts with every bit set; invalidateAll right below narrows this to the 0x8 all-bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that marked these views for lookup by mapBindings.
        this.loginEmailEdit.setTag((Object) null);
        this.loginPasswordEdit.setTag((Object) null);
        this.loginRootLl.setTag((Object) null);
        // Links the root view to this binding so the binding can later be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask in executeBindings (0xF, 0xD, 0xC, 0xE), so the next
            // pass rebinds text and watchers alike.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (ActivityLoginBindingImpl.this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            this.setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The 0x4 bit is part of masks 0xD, 0xE and 0xC, so a new view model makes the next
            // pass re-read the password, the email and both watchers.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id given to updateRegistration, where 0 is the password field and 1
        // is the email field.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelGetPassword((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelGetEmail((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelGetPassword(final ObservableField<String> viewModelPassword, final int fieldId) {
        // fieldId 0 is the notification an ObservableField sends when its whole value is set;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // With flags 0x1 alone, the next pass runs only the password branch: 0xD & 0x1 is
                // non-zero, while 0xC & 0x1 and 0xE & 0x1 are zero.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGetEmail(final ObservableField<String> viewModelEmail, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        String viewModelPasswordGet = null;

        TextWatcher viewModelPasswordTextWatcher = null;
        TextWatcher viewModelEmailTextWatcher = null;

        ObservableField<String> viewModelPassword = null;

        String viewModelEmailGet = null;
        ObservableField<String> viewModelEmail = null;
        // Flags are copied and cleared in one locked step, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
        String viewModelPasswordPassword = null;
        if ((0xFL & mDirtyFlags) != 0L) {
            // 0xD combines password-changed, view-model-replaced and all-invalid.
            if ((mDirtyFlags & 0xDL) != 0L) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                // Moves observation to the current password field, or drops it when that field is
                // null, so later changes come back through onFieldChange with id 0.
                updateRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                } else {
                    viewModelPasswordGet = null;
                }
                viewModelPasswordPassword = viewModelPasswordGet;
            }
            // Watchers depend only on the view model (mask 0xC). With a null view model they stay
            // null and are bound as null.
            if ((mDirtyFlags & 0xCL) != 0L && viewModel != null) {
                viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
            }
            // 0xE combines email-changed, view-model-replaced and all-invalid.
            if ((mDirtyFlags & 0xEL) != 0L) {
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                } else {
                    viewModelEmail = null;
                }
                updateRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, which keeps
        // the cursor in place while the user types.
        if ((0xEL & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.loginEmailEdit, viewModelEmailGet);
        }
        if ((0xCL & mDirtyFlags) != 0L) {
            BindingAdapters.bindTextWatcher(this.loginEmailEdit, viewModelEmailTextWatcher);
            BindingAdapters.bindTextWatcher(this.loginPasswordEdit, viewModelPasswordTextWatcher);
        }
        // Password text is pushed last, under the same 0xD mask that read it.
        if ((mDirtyFlags & 0xDL) != 0L) {
            TextViewBindingAdapter.setText(this.loginPasswordEdit, viewModelPasswordPassword);
        }
    }
}
