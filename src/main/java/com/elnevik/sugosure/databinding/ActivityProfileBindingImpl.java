/*
 * Connects the profile screen layout to a `ProfileResponse` variable. A static table gives 22 view
 * ids their slots in a 23-entry array that `mapBindings` fills from the inflated tree, and the
 * private constructor passes those entries to the superclass, cast to their widget types. A single
 * dirty-flag `long` tracks pending work: `invalidateAll` sets it and requests a rebind,
 * `hasPendingBindings` reads it, and `executeBindings` clears it without writing anything to a
 * view. `setVariable` routes variable id 5 to `setProfileResponse` and reports false for any other
 * id.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.basic.profile.ProfileResponse;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * Null because the layout declares no included layouts for `mapBindings` to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array; index 0 is left for the root,
     * which `mapBindings` fills without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run 1 to 22 with no gaps, so together with the root at 0 they fill every slot of
        // the 23-entry array.
        sViewsWithIds.put(R.id.settings_back_iv, 1);
        sViewsWithIds.put(R.id.chat_iv, 2);
        sViewsWithIds.put(R.id.unread_messages_rl, 3);
        sViewsWithIds.put(R.id.unread_messages_tv, 4);
        sViewsWithIds.put(R.id.personal_details_title_tv, 5);
        sViewsWithIds.put(R.id.profile_name_tv, 6);
        sViewsWithIds.put(R.id.profile_gender_tv, 7);
        sViewsWithIds.put(R.id.profile_nric_tv, 8);
        sViewsWithIds.put(R.id.profile_occupation_tv, 9);
        sViewsWithIds.put(R.id.profile_dob_tv, 10);
        sViewsWithIds.put(R.id.bio_details_title_tv, 11);
        sViewsWithIds.put(R.id.profile_height_tv, 12);
        sViewsWithIds.put(R.id.profile_allergy_tv, 13);
        sViewsWithIds.put(R.id.profile_weight_tv, 14);
        sViewsWithIds.put(R.id.profile_smoking_tv, 15);
        sViewsWithIds.put(R.id.profile_bmi_tv, 16);
        sViewsWithIds.put(R.id.profile_alcohol_tv, 17);
        sViewsWithIds.put(R.id.contact_details_title_tv, 18);
        sViewsWithIds.put(R.id.profile_mobile_tv, 19);
        sViewsWithIds.put(R.id.profile_home_tv, 20);
        sViewsWithIds.put(R.id.profile_email_tv, 21);
        sViewsWithIds.put(R.id.btn_change_password, 22);
    }

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 for the root plus the 22 slots listed in `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type the layout declares at that slot, or a
     * `ClassCastException` is thrown.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 11
        // (`bio_details_title_tv`) comes first and slot 0, the root `LinearLayout`, is passed as
        // `profileRootLl`.
        super(bindingComponent, root, 0
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[11]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[18]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[5]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[17]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[13]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[16]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[10]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[21]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[7]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[12]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[20]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[19]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[6]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[8]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[15]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView) bindings[4]
            );
        // Clears the tag on the root `LinearLayout` before `setRootTag` links the binding to the
        // root view.
        this.profileRootLl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind is scheduled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole flag value with bit 0x2 instead of OR-ing it in, under the
                // same lock that `hasPendingBindings` and `executeBindings` use.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; zero exists only after `executeBindings` has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 5 is accepted; passing an object that is not a `ProfileResponse` with that
            // id throws `ClassCastException` at the cast.
            if (5 == variableId) {
                setProfileResponse((ProfileResponse) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProfileResponse(@Nullable ProfileResponse ProfileResponse) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mProfileResponse = ProfileResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so `hasPendingBindings` returns false; no view is written in this
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
