/*
 * Implements the lifestyle binding by mapping the inflated layout's views into thirty slots and
 * handing them, cast, to the base constructor. Slot 0 is the root LinearLayout; sViewsWithIds
 * assigns slots 1 to 29 to the other views by resource id. Pending-binding state is a single long
 * of dirty flags guarded by synchronized(this). invalidateAll sets a flag and requests a rebind,
 * and executeBindings clears the flags. The careTeamResponse variable is stored but not applied to
 * any view.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class ActivityLifestyleBindingImpl extends ActivityLifestyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_back_iv, 1);
        sViewsWithIds.put(R.id.chat_iv, 2);
        sViewsWithIds.put(R.id.unread_messages_rl, 3);
        sViewsWithIds.put(R.id.unread_messages_tv, 4);
        sViewsWithIds.put(R.id.my_exercises_title_tv, 5);
        sViewsWithIds.put(R.id.exercise_1_spinner, 6);
        sViewsWithIds.put(R.id.duration_1_spinner, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.exercise_1_monday_checkbox, 9);
        sViewsWithIds.put(R.id.exercise_1_tuesday_checkbox, 10);
        sViewsWithIds.put(R.id.exercise_1_wednesday_checkbox, 11);
        sViewsWithIds.put(R.id.exercise_1_thursday_checkbox, 12);
        sViewsWithIds.put(R.id.exercise_1_friday_checkbox, 13);
        sViewsWithIds.put(R.id.exercise_1_saturday_checkbox, 14);
        sViewsWithIds.put(R.id.exercise_1_sunday_checkbox, 15);
        sViewsWithIds.put(R.id.exercise_2_spinner, 16);
        sViewsWithIds.put(R.id.duration_2_spinner, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.exercise_2_monday_checkbox, 19);
        sViewsWithIds.put(R.id.exercise_2_tuesday_checkbox, 20);
        sViewsWithIds.put(R.id.exercise_2_wednesday_checkbox, 21);
        sViewsWithIds.put(R.id.exercise_2_thursday_checkbox, 22);
        sViewsWithIds.put(R.id.exercise_2_friday_checkbox, 23);
        sViewsWithIds.put(R.id.exercise_2_saturday_checkbox, 24);
        sViewsWithIds.put(R.id.exercise_2_sunday_checkbox, 25);
        sViewsWithIds.put(R.id.average_exercise_minutes_tv, 26);
        sViewsWithIds.put(R.id.exercise_min_target_tv, 27);
        sViewsWithIds.put(R.id.my_diets_title_tv, 28);
        sViewsWithIds.put(R.id.diet_settings_rv, 29);
    }

    public ActivityLifestyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root in slot 0 plus the 29 ids registered above. A smaller
        // number would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLifestyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching base-constructor parameter. For example,
        // averageExerciseMinutesTv takes bindings[26], which is the slot of
        // average_exercise_minutes_tv. The 0 passed first means there are no observable local
        // fields.
        super(bindingComponent, root, 0
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[28]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[18]
            );
        // Clears the root's tag before setRootTag marks the root as owned by this binding.
        this.lifestyleLl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing, so any other pending bits are replaced
                // by this single bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; in this class that only clears mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags against concurrent invalidateAll and executeBindings
            // calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled. A value of the wrong type for it throws
        // ClassCastException, and any other id returns false so the caller knows the variable is
        // not in this layout.
        if (1 == variableId) {
            setCareTeamResponse((com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCareTeamResponse(@Nullable com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse CareTeamResponse) {
        // Only stores the value. No dirty flag is set and no rebind is requested.
        this.mCareTeamResponse = CareTeamResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads mCareTeamResponse, so executing bindings just clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
