/*
 * Fills nine text views of the care-team layout from a CareTeamResponse. The constructor lets
 * mapBindings collect the layout's views into a 21-slot array, gives the views with ids to the
 * superclass fields and keeps the bound text views itself, then marks all work pending.
 * setCareTeamResponse and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under synchronized(this), reads the
 * healthcoach, clinic and next-appointment values with a null check at each level, and writes them
 * into the text views. mDirtyFlags, guarded by the binding's own lock, is what connects the
 * setters to the binding pass.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class ActivityCareteamBindingImpl extends ActivityCareteamBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; for example
     * settings_back_iv goes to slot 10, which the constructor later passes on as settingsBackIv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_back_iv, 10);
        sViewsWithIds.put(R.id.chat_iv, 11);
        sViewsWithIds.put(R.id.unread_messages_rl, 12);
        sViewsWithIds.put(R.id.unread_messages_tv, 13);
        sViewsWithIds.put(R.id.healthcoach_title_tv, 14);
        sViewsWithIds.put(R.id.healthcoach_iv, 15);
        sViewsWithIds.put(R.id.doctor_title_tv, 16);
        sViewsWithIds.put(R.id.doctor_iv, 17);
        sViewsWithIds.put(R.id.consultation_title_tv, 18);
        sViewsWithIds.put(R.id.notes_tv, 19);
        sViewsWithIds.put(R.id.lab_tests_list_tv, 20);
    }
    /**
     * mboundView1 to mboundView9 are the text views that receive the response's values; they come
     * from slots 1 to 9, which are not listed in sViewsWithIds.
     */
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView1;
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView2;
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView3;
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView4;
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView5;
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView6;
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView7;
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView8;
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView9;

    public ActivityCareteamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: slot 0 for the root, 1 to 9 for the bound text views and 10 to 20
        // from sViewsWithIds; every slot index must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCareteamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[14]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[20]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView) bindings[13]
            );
        // The tags read while mapping are cleared here and on each bound view, leaving the views'
        // tags free.
        this.careTeamLlRoot.setTag(null);
        this.mboundView1 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass fills or clears all nine
        // text views even if no response is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; since executeBindings tests both bits
                // with 0x3, the full update still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; any other id leaves state unchanged and returns
        // false. A non-null value of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setCareTeamResponse((com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCareTeamResponse(@Nullable com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse careTeamResponse) {
        // The value is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new response.
        this.mCareTeamResponse = careTeamResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then requestRebind schedules executeBindings rather
        // than updating the views at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String healthcoachEmail = null;
        com.elnevik.sugosure.data.model.basic.careteam.Nextappointment physicianNextappointment = null;
        java.lang.String clinicAddress = null;
        java.lang.String clinicPhone = null;
        java.lang.String nextappointmentTargetdate = null;
        java.lang.String clinicEmail = null;
        com.elnevik.sugosure.data.model.basic.careteam.Healthcoach healthcoach = null;
        com.elnevik.sugosure.data.model.basic.careteam.Clinic clinic = null;
        com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse careTeamResponse = mCareTeamResponse;
        com.elnevik.sugosure.data.model.basic.careteam.Physician physician = null;
        java.lang.String nextappointmentBookeddate = null;
        java.lang.String healthcoachPhone = null;
        java.lang.String clinicName = null;
        java.lang.String healthcoachName = null;

        // 0x3 covers both bits, so a new response and invalidateAll each cause the full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves every value null, and the text views below are then given
                // null, which shows as empty text.
                if (careTeamResponse != null) {
                    // read careTeamResponse.physician
                    physician = careTeamResponse.getPhysician();
                    // read careTeamResponse.clinic
                    clinic = careTeamResponse.getClinic();
                    // read careTeamResponse.healthcoach
                    healthcoach = careTeamResponse.getHealthcoach();
                }


                // Each level is null-checked on its own: for example a response with a clinic but
                // no healthcoach fills the four clinic values and leaves the three healthcoach
                // values null.
                if (physician != null) {
                    // read careTeamResponse.physician.nextappointment
                    physicianNextappointment = physician.getNextappointment();
                }
                if (clinic != null) {
                    // read careTeamResponse.clinic.name
                    clinicName = clinic.getName();
                    // read careTeamResponse.clinic.address
                    clinicAddress = clinic.getAddress();
                    // read careTeamResponse.clinic.phone
                    clinicPhone = clinic.getPhone();
                    // read careTeamResponse.clinic.email
                    clinicEmail = clinic.getEmail();
                }
                if (healthcoach != null) {
                    // read careTeamResponse.healthcoach.email
                    healthcoachEmail = healthcoach.getEmail();
                    // read careTeamResponse.healthcoach.phone
                    healthcoachPhone = healthcoach.getPhone();
                    // read careTeamResponse.healthcoach.name
                    healthcoachName = healthcoach.getName();
                }


                // Both dates stay null when the physician or its next appointment is missing.
                if (physicianNextappointment != null) {
                    // read careTeamResponse.physician.nextappointment.targetdate
                    nextappointmentTargetdate = physicianNextappointment.getTargetdate();
                    // read careTeamResponse.physician.nextappointment.bookeddate
                    nextappointmentBookeddate = physicianNextappointment.getBookeddate();
                }
        }
        // Every bound view is set on each pass, including to null; TextViewBindingAdapter.setText
        // skips the update when the text already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, healthcoachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, healthcoachPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, healthcoachEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, clinicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, clinicPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, clinicEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, clinicAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, nextappointmentTargetdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, nextappointmentBookeddate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): careTeamResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
