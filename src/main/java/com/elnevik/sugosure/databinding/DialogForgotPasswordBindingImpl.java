/*
 * Concrete binding for dialog_forgot_password. It maps four views by id into a bindings array,
 * with the root at index 0, and passes them to DialogForgotPasswordBinding's fields. A single
 * dirty-flag mask tracks pending work. The constructor and invalidateAll set the mask and request
 * a rebind. executeBindings clears the mask without writing to any view, so setting the view model
 * stores the reference and changes nothing on screen.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class DialogForgotPasswordBindingImpl extends DialogForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array built by mapBindings; slot 0 is the root
        // and 1 to 4 are listed here, which is why the array size is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_address_et, 1);
        sViewsWithIds.put(R.id.dialog_ok, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_dialog_close, 4);
    }

    public DialogForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots match sViewsWithIds, so the casts must follow it: slot 1 is the email field,
        // 2 the OK text, 3 the title, 4 the close image. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[2]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[3]
            );
        // Clears the root's tag once its views are mapped, then setRootTag records this binding on
        // the root view.
        this.bgContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero mask makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted, and it is forwarded to setViewModel; any other id leaves
        // everything unchanged and returns false.
        if (7 == variableId) {
            setViewModel((com.elnevik.sugosure.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.ChangePasswordViewModel ViewModel) {
        // Stores the reference only; no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the only work is clearing the pending flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x2
     * before the object is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
