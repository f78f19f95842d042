/*
 * Implements the medications screen binding, mapping the layout's views into the parent class
 * fields through a static id-to-slot table. The view set is fixed at construction. No layout
 * expression reads the CareTeamResponse variable here: setting it only stores it, and
 * executeBindings just clears the pending flags. The class observes no fields, so field changes
 * never cause a rebind.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;

public class ActivityMedicationsBindingImpl extends ActivityMedicationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 12; slot 0 is left for the root LinearLayout that mapBindings
     * fills in.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.settings_back_iv, 1);
        sViewsWithIds2.put(R.id.chat_iv, 2);
        sViewsWithIds2.put(R.id.unread_messages_rl, 3);
        sViewsWithIds2.put(R.id.unread_messages_tv, 4);
        sViewsWithIds2.put(R.id.medications_srl, 5);
        sViewsWithIds2.put(R.id.linearLayout, 6);
        sViewsWithIds2.put(R.id.medication_reminders_rl, 7);
        sViewsWithIds2.put(R.id.medication_reminders_title_tv, 8);
        sViewsWithIds2.put(R.id.medication_reminders_switch, 9);
        sViewsWithIds2.put(R.id.medications_second_cardview, 10);
        sViewsWithIds2.put(R.id.relativeLayout, 11);
        sViewsWithIds2.put(R.id.medications_rv, 12);
    }

    public ActivityMedicationsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, ActivityMedicationsBindingImpl.sIncludes, ActivityMedicationsBindingImpl.sViewsWithIds));
    }

    private ActivityMedicationsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observed local fields, so updateRegistration is never needed. bindings[0] becomes
        // medicationsLl, the layout root.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[6], (RelativeLayout) bindings[7], (Switch) bindings[9], (MontserratSemiBoldTextView) bindings[8], (LinearLayout) bindings[0], (RecyclerView) bindings[12], (CardView) bindings[10], (SwipeRefreshLayout) bindings[5], (RelativeLayout) bindings[11], (ImageView) bindings[1], (RelativeLayout) bindings[3], (ProximaNovaBoldTextView) bindings[4]);
        // Every bit is set at first; invalidateAll below replaces this with 2.
        this.mDirtyFlags = -1L;
        // Clears the lookup tag on the root now that mapBindings has found it.
        this.medicationsLl.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the all-invalid bit; it only marks a pending pass, because executeBindings
            // binds nothing.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a pass is still queued.
            if (ActivityMedicationsBindingImpl.this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            this.setCareTeamResponse((CareTeamResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCareTeamResponse(final CareTeamResponse careTeamResponse) {
        // Only stores the value. No dirty bit is set and no rebind or change notice is issued, so
        // views do not react to it.
        this.mCareTeamResponse = careTeamResponse;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does, which makes hasPendingBindings return
            // false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }
}
