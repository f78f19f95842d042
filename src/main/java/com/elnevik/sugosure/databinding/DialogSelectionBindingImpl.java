/*
 * Concrete binding for the meal-selection dialog that holds views only: it registers no observable
 * fields and no view reads the view model. setViewModel stores the reference without raising a
 * dirty bit, and executeBindings only clears mDirtyFlags, so a rebind changes nothing on screen.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.sugosure.R;

public class DialogSelectionBindingImpl extends DialogSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the six id-bearing views slots 1–6 of the bindings array; slot 0 is the root
        // RelativeLayout, and the constructor casts each slot by index, so the two must agree.
        sViewsWithIds.put(R.id.meal_selection_camera_btn, 1);
        sViewsWithIds.put(R.id.meal_selection_gallery_btn, 2);
        sViewsWithIds.put(R.id.meal_selection_search_btn, 3);
        sViewsWithIds.put(R.id.meal_selection_favourites_btn, 4);
        sViewsWithIds.put(R.id.dialog_log_diary_close_iv, 5);
        sViewsWithIds.put(R.id.iv_diary, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which never requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, so hasPendingBindings reports true until the next
                // executeBindings runs.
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
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.elnevik.sugosure.viewmodel.LogMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.LogMealViewModel ViewModel) {
        // No flag, notification or rebind follows, so observers of the viewModel property are not
        // told of the change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; with nothing bound, that alone ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
