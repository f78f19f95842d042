/*
 * Implements the medication row binding on top of ViewDataBinding. The constructor maps the
 * inflated hierarchy into a four-slot array, passes the three id-tagged views to the base class
 * and schedules a first bind. mDirtyFlags records pending work and is read and written only under
 * the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it. No observable fields are tracked.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public class ListItemMedicationsBindingImpl extends ListItemMedicationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medication_name, 1);
        sViewsWithIds.put(R.id.medication_dose, 2);
        sViewsWithIds.put(R.id.medication_instructions, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = -1L;

    public ListItemMedicationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMedicationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match the base constructor's parameter order: dose is slot 2, instructions slot 3
        // and name slot 1. The 0 is the count of observed local fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ProximaNovaRegularTextView) bindings[2]
            , (ProximaNovaRegularTextView) bindings[3]
            , (MontserratBoldTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the generated id of the "listener" variable
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // Only stores the listener; the dirty flags stay as they are, so no rebind is requested
        // here.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
