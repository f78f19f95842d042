/*
 * Binds a home-screen layout to a PatientResponse. An 80-slot view table locates the views once.
 * The setters record what changed as bits in a shared dirty mask, and executeBindings later reads
 * and clears that mask to decide whether the step and calorie target views are shown and what text
 * they carry. Setting the patient response marks bit 0x2 and requests a rebind, invalidateAll
 * marks bit 0x4, and both lead into the same executeBindings pass. The mask is read and written
 * under this object's lock.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.Activity;
import com.elnevik.sugosure.data.model.corepatient.Diet;
import com.elnevik.sugosure.data.model.corepatient.PatientResponse;
import com.elnevik.sugosure.data.model.corepatient.Summary;
import com.elnevik.sugosure.presentation.view.widget.CustomSwipeToRefresh;
import com.elnevik.sugosure.presentation.view.widget.CustomTextView;
import com.elnevik.sugosure.presentation.view.widget.MontserratBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.MontserratMediumTextView;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings fills a slot when it finds
     * a view with that id. Slots 0 to 4 are not keyed by id in this table and are filled from the
     * views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_home_srl, 5);
        sViewsWithIds.put(R.id.activity_cardview, 6);
        sViewsWithIds.put(R.id.home_progress_steps_tv, 7);
        sViewsWithIds.put(R.id.home_exercise_1_mins_tv, 8);
        sViewsWithIds.put(R.id.home_exercise_1_tv, 9);
        sViewsWithIds.put(R.id.home_exercise_2_mins_tv, 10);
        sViewsWithIds.put(R.id.home_exercise_2_tv, 11);
        sViewsWithIds.put(R.id.home_exercise_3_mins_tv, 12);
        sViewsWithIds.put(R.id.home_exercise_3_tv, 13);
        sViewsWithIds.put(R.id.home_exercise_4_mins_tv, 14);
        sViewsWithIds.put(R.id.home_exercise_4_tv, 15);
        sViewsWithIds.put(R.id.activity_circular_progress, 16);
        sViewsWithIds.put(R.id.stepsProgressBar, 17);
        sViewsWithIds.put(R.id.stepsOvershootProgressBar, 18);
        sViewsWithIds.put(R.id.activity_title_tv, 19);
        sViewsWithIds.put(R.id.calories_cardview, 20);
        sViewsWithIds.put(R.id.burnt_circular_progress, 21);
        sViewsWithIds.put(R.id.burntProgressBar, 22);
        sViewsWithIds.put(R.id.burntOvershootProgressBar, 23);
        sViewsWithIds.put(R.id.calories_circular_progress, 24);
        sViewsWithIds.put(R.id.consumedProgressBar, 25);
        sViewsWithIds.put(R.id.consumedOvershootProgressBar, 26);
        sViewsWithIds.put(R.id.home_calories_expended, 27);
        sViewsWithIds.put(R.id.home_progress_calories_tv, 28);
        sViewsWithIds.put(R.id.home_net_calories_value_tv, 29);
        sViewsWithIds.put(R.id.burnt_tv, 30);
        sViewsWithIds.put(R.id.consumed_tv, 31);
        sViewsWithIds.put(R.id.net_calories_tv, 32);
        sViewsWithIds.put(R.id.remember_meal_tv, 33);
        sViewsWithIds.put(R.id.calories_title_tv, 34);
        sViewsWithIds.put(R.id.bg_cardview, 35);
        sViewsWithIds.put(R.id.bg_section_ll, 36);
        sViewsWithIds.put(R.id.blood_glucose_rl, 37);
        sViewsWithIds.put(R.id.non_monitoring_bg_ll, 38);
        sViewsWithIds.put(R.id.last_monitoring_day_ll, 39);
        sViewsWithIds.put(R.id.last_monitoring_day_tv, 40);
        sViewsWithIds.put(R.id.next_monitoring_day_ll, 41);
        sViewsWithIds.put(R.id.next_monitoring_day_tv, 42);
        sViewsWithIds.put(R.id.monitoring_due_ll, 43);
        sViewsWithIds.put(R.id.monitoring_due_tv, 44);
        sViewsWithIds.put(R.id.horizontal_scrollview, 45);
        sViewsWithIds.put(R.id.bg_ll, 46);
        sViewsWithIds.put(R.id.bg_1_ll, 47);
        sViewsWithIds.put(R.id.bg_1_time, 48);
        sViewsWithIds.put(R.id.bg_1_sub_classification, 49);
        sViewsWithIds.put(R.id.bg_1_value, 50);
        sViewsWithIds.put(R.id.bg_1_unit, 51);
        sViewsWithIds.put(R.id.bg_1_classification, 52);
        sViewsWithIds.put(R.id.bg_2_ll, 53);
        sViewsWithIds.put(R.id.bg_2_time, 54);
        sViewsWithIds.put(R.id.bg_2_sub_classification, 55);
        sViewsWithIds.put(R.id.bg_2_value, 56);
        sViewsWithIds.put(R.id.bg_2_unit, 57);
        sViewsWithIds.put(R.id.bg_2_classification, 58);
        sViewsWithIds.put(R.id.bg_3_ll, 59);
        sViewsWithIds.put(R.id.bg_3_time, 60);
        sViewsWithIds.put(R.id.bg_3_sub_classification, 61);
        sViewsWithIds.put(R.id.bg_3_value, 62);
        sViewsWithIds.put(R.id.bg_3_unit, 63);
        sViewsWithIds.put(R.id.bg_3_classification, 64);
        sViewsWithIds.put(R.id.bg_4_ll, 65);
        sViewsWithIds.put(R.id.bg_4_time, 66);
        sViewsWithIds.put(R.id.bg_4_sub_classification, 67);
        sViewsWithIds.put(R.id.bg_4_value, 68);
        sViewsWithIds.put(R.id.bg_4_unit, 69);
        sViewsWithIds.put(R.id.bg_4_classification, 70);
        sViewsWithIds.put(R.id.non_monitoring_iv, 71);
        sViewsWithIds.put(R.id.monitoring_rl, 72);
        sViewsWithIds.put(R.id.bg_title_tv, 73);
        sViewsWithIds.put(R.id.fab, 74);
        sViewsWithIds.put(R.id.fab_diary, 75);
        sViewsWithIds.put(R.id.fab_weight, 76);
        sViewsWithIds.put(R.id.fab_activity, 77);
        sViewsWithIds.put(R.id.fab_bg_reading, 78);
        sViewsWithIds.put(R.id.fab_meals, 79);
    }

    /**
     * Allocates 80 slots, one more than the highest index in sViewsWithIds (79), and hands the
     * filled array to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, so an index here must match the slot
     * assigned in sViewsWithIds or the cast fails with ClassCastException. The 0 tells the base
     * class that no observable fields are tracked, which is why onFieldChange has nothing to
     * handle.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (CircularProgressIndicator) bindings[16]
            , (MontserratSemiBoldTextView) bindings[19]
            , (ProximaNovaRegularTextView) bindings[52]
            , (LinearLayout) bindings[47]
            , (ProximaNovaRegularTextView) bindings[49]
            , (ProximaNovaRegularTextView) bindings[48]
            , (ProximaNovaRegularTextView) bindings[51]
            , (ProximaNovaBoldTextView) bindings[50]
            , (ProximaNovaRegularTextView) bindings[58]
            , (LinearLayout) bindings[53]
            , (ProximaNovaRegularTextView) bindings[55]
            , (ProximaNovaRegularTextView) bindings[54]
            , (ProximaNovaRegularTextView) bindings[57]
            , (ProximaNovaBoldTextView) bindings[56]
            , (ProximaNovaRegularTextView) bindings[64]
            , (LinearLayout) bindings[59]
            , (ProximaNovaRegularTextView) bindings[61]
            , (ProximaNovaRegularTextView) bindings[60]
            , (ProximaNovaRegularTextView) bindings[63]
            , (ProximaNovaBoldTextView) bindings[62]
            , (ProximaNovaRegularTextView) bindings[70]
            , (LinearLayout) bindings[65]
            , (ProximaNovaRegularTextView) bindings[67]
            , (ProximaNovaRegularTextView) bindings[66]
            , (ProximaNovaRegularTextView) bindings[69]
            , (ProximaNovaBoldTextView) bindings[68]
            , (RelativeLayout) bindings[35]
            , (ConstraintLayout) bindings[46]
            , (LinearLayout) bindings[36]
            , (MontserratSemiBoldTextView) bindings[73]
            , (RelativeLayout) bindings[37]
            , (CircularProgressIndicator) bindings[21]
            , (ProgressBar) bindings[23]
            , (ProgressBar) bindings[22]
            , (MontserratMediumTextView) bindings[30]
            , (RelativeLayout) bindings[20]
            , (CircularProgressIndicator) bindings[24]
            , (MontserratBoldTextView) bindings[4]
            , (MontserratSemiBoldTextView) bindings[34]
            , (ProgressBar) bindings[26]
            , (ProgressBar) bindings[25]
            , (MontserratMediumTextView) bindings[31]
            , (FloatingActionMenu) bindings[74]
            , (FloatingActionButton) bindings[77]
            , (FloatingActionButton) bindings[78]
            , (FloatingActionButton) bindings[75]
            , (FloatingActionButton) bindings[79]
            , (FloatingActionButton) bindings[76]
            , (RelativeLayout) bindings[0]
            , (CustomSwipeToRefresh) bindings[5]
            , (ProximaNovaSemiBoldTextView) bindings[27]
            , (ProximaNovaSemiBoldTextView) bindings[8]
            , (CustomTextView) bindings[9]
            , (ProximaNovaSemiBoldTextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (ProximaNovaSemiBoldTextView) bindings[12]
            , (CustomTextView) bindings[13]
            , (ProximaNovaSemiBoldTextView) bindings[14]
            , (CustomTextView) bindings[15]
            , (ProximaNovaSemiBoldTextView) bindings[29]
            , (ProximaNovaSemiBoldTextView) bindings[28]
            , (ProximaNovaSemiBoldTextView) bindings[7]
            , (HorizontalScrollView) bindings[45]
            , (LinearLayout) bindings[39]
            , (ProximaNovaRegularTextView) bindings[40]
            , (LinearLayout) bindings[43]
            , (ProximaNovaRegularTextView) bindings[44]
            , (RelativeLayout) bindings[72]
            , (MontserratMediumTextView) bindings[32]
            , (LinearLayout) bindings[41]
            , (ProximaNovaRegularTextView) bindings[42]
            , (LinearLayout) bindings[38]
            , (ImageView) bindings[71]
            , (MontserratSemiBoldTextView) bindings[33]
            , (ProgressBar) bindings[18]
            , (ProgressBar) bindings[17]
            , (MontserratBoldTextView) bindings[2]
            , (ProximaNovaSemiBoldTextView) bindings[3]
            , (ProximaNovaSemiBoldTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these five views; this runs after super(),
        // which has already captured the view references.
        this.caloriesLimitTv.setTag(null);
        this.fragmentHomeRl.setTag(null);
        this.stepsTargetTv.setTag(null);
        this.targetCaloriesTv.setTag(null);
        this.targetStepsTv.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind before any patient response is set. With a null response,
        // targetSet is null, so the targets stay visible, the steps text becomes the na string and
        // the calories text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: bit 0x4 alone satisfies every 0x6 test in executeBindings,
        // so it forces a full recompute whatever else was pending.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones initial value, counts as pending.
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
        // Ids 2 and 4 are the numeric variable ids for date and patientResponse. Any other id
        // returns false so the caller knows nothing was set, and a value of the wrong type fails
        // with ClassCastException.
        if (2 == variableId) {
            setDate((String) variable);
        }
        else if (4 == variableId) {
            setPatientResponse((PatientResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String date) {
        this.mDate = date;
    }

    /**
     * Stores the response, marks bit 0x2 under the lock, notifies listeners of property 4 and
     * requests a rebind. The views themselves change only in the next executeBindings pass.
     */
    @Override
    public void setPatientResponse(@Nullable PatientResponse patientResponse) {
        this.mPatientResponse = patientResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientResponse patientResponse = mPatientResponse;
        Boolean patientResponseTargetSet = null;
        boolean patientResponseTargetSetNotNull = false;
        boolean targetNotSet = false;
        int targetVisibility = 0;
        Summary patientResponseSummary = null;
        Activity patientResponseSummaryActivity = null;
        Integer patientResponseSummaryActivityTargetSteps = null;
        boolean hasTargetSteps = false;
        Diet patientResponseSummaryDiet = null;
        Integer patientResponseSummaryDietTargetCalories = null;
        String targetCaloriesText = null;
        String stepsText = null;
        String targetStepsText = null;

        // Only a patient-response change (0x2) or a full invalidation (0x4) drives this pass.
        // Higher bits are local to this call: 0x100 and 0x80 record a non-null or null targetSet,
        // 0x8, 0x200 and 0x800 mean the targets are shown, 0x10, 0x400 and 0x1000 mean they are
        // hidden, and 0x40 and 0x20 mean a nonzero or absent steps target.
        if ((dirtyFlags & 0x6L) != 0) {
                if (patientResponse != null) {
                    // read patientResponse.targetSet
                    patientResponseTargetSet = patientResponse.getTargetSet();
                }
                patientResponseTargetSetNotNull = patientResponseTargetSet != null;
            if(patientResponseTargetSetNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Bit 0x100 is set only for a non-null targetSet, so the unboxing here sees a real
            // value: TRUE yields false and FALSE yields true.
            targetNotSet = !ViewDataBinding.safeUnbox(patientResponseTargetSet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // targets are hidden only when targetSet is explicitly false
            if (!patientResponseTargetSetNotNull) {
                targetNotSet = false;
            }
            // Example: a targetSet of FALSE gives the hidden bits and View.GONE; TRUE or null
            // gives the shown bits and View.VISIBLE.
            if(targetNotSet) {
                    dirtyFlags |= 0x10L | 0x400L | 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x200L | 0x800L;
            }
            targetVisibility = targetNotSet ? View.GONE : View.VISIBLE;
        }
        // 0x208 matches either 0x8 or 0x200, and both are set only in the shown branch, so the
        // summary is read only when the targets are shown.
        if ((dirtyFlags & 0x208L) != 0) {

                if (patientResponse != null) {
                    // read patientResponse.summary
                    patientResponseSummary = patientResponse.getSummary();
                }
                if ((dirtyFlags & 0x8L) != 0) {

                        if (patientResponseSummary != null) {
                            // read patientResponse.summary.activity
                            patientResponseSummaryActivity = patientResponseSummary.getActivity();
                        }


                        if (patientResponseSummaryActivity != null) {
                            // read patientResponse.summary.activity.targetSteps
                            patientResponseSummaryActivityTargetSteps = patientResponseSummaryActivity.getTargetSteps();
                        }

                        // safeUnbox turns a null targetSteps into 0, so a missing summary,
                        // activity or value counts the same as a zero target.
                        hasTargetSteps = ViewDataBinding.safeUnbox(patientResponseSummaryActivityTargetSteps) != 0;
                    if(hasTargetSteps) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {

                        if (patientResponseSummary != null) {
                            // read patientResponse.summary.diet
                            patientResponseSummaryDiet = patientResponseSummary.getDiet();
                        }


                        if (patientResponseSummaryDiet != null) {
                            // read patientResponse.summary.diet.targetCalories
                            patientResponseSummaryDietTargetCalories = patientResponseSummaryDiet.getTargetCalories();
                        }
                    // A missing calories target leaves the text null, which clears the view's text
                    // rather than showing a placeholder. Example: a targetCalories of 1800 gives
                    // "1800".
                    if (patientResponseSummaryDietTargetCalories != null) {
                        // read patientResponse.summary.diet.targetCalories.toString()
                        targetCaloriesText = patientResponseSummaryDietTargetCalories.toString();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the targets are hidden, the calories text becomes the dash string even though
            // the view is also set to GONE.
            if(targetNotSet) {
                targetCaloriesText = targetCaloriesTv.getResources().getString(R.string.dash);
            }
        }
        // Example: a targetSteps of 8000 sets bit 0x40 and yields "8000".
        if ((dirtyFlags & 0x40L) != 0 && patientResponseSummaryActivityTargetSteps != null) {
            stepsText = patientResponseSummaryActivityTargetSteps.toString();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A zero or missing steps target shows the na string instead of a number. With the
            // targets hidden, this branch is skipped and stepsText stays null.
            if(!hasTargetSteps) {
                stepsText = targetStepsTv.getResources().getString(R.string.na);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(targetNotSet) {
                // Hidden targets show the dash; otherwise the steps text chosen above is used.
                targetStepsText = targetStepsTv.getResources().getString(R.string.dash);
            } else {
                targetStepsText = stepsText;
            }
            // All four target views share one visibility. Views are written only when bit 0x2 or
            // 0x4 was pending, so a pass with neither bit changes nothing on screen.
            this.caloriesLimitTv.setVisibility(targetVisibility);
            this.stepsTargetTv.setVisibility(targetVisibility);
            TextViewBindingAdapter.setText(this.targetCaloriesTv, targetCaloriesText);
            this.targetCaloriesTv.setVisibility(targetVisibility);
            TextViewBindingAdapter.setText(this.targetStepsTv, targetStepsText);
            this.targetStepsTv.setVisibility(targetVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call then narrows it to 0x4.
     * Each method here that reads or writes it does so under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
