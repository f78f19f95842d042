/*
 * Concrete binding for the monitoring layout that keeps one piece of display text in step with the
 * Settings value: the monitoring days string from its monitoring schedule. Construction finds the
 * views by index through mapBindings, passes them to the parent constructor, then marks everything
 * dirty so the first pass runs. setSettings and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind; executeBindings later takes and clears those bits and, if
 * either is set, writes the text into the one view without an id. No observable fields are
 * tracked, so changes made inside a Settings object reach the screen only when setSettings or
 * invalidateAll is called again.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;

public class ActivityMonitoringBindingImpl extends ActivityMonitoringBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root and
        // slot 1 the id-less bound text view, so the ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_back_iv, 2);
        sViewsWithIds.put(R.id.chat_iv, 3);
        sViewsWithIds.put(R.id.unread_messages_rl, 4);
        sViewsWithIds.put(R.id.unread_messages_tv, 5);
        sViewsWithIds.put(R.id.monitoring_schedule_title_tv, 6);
        sViewsWithIds.put(R.id.settings_reading_type_tv, 7);
        sViewsWithIds.put(R.id.bg_targets_title_tv, 8);
        sViewsWithIds.put(R.id.premeal_bg_target_tv, 9);
        sViewsWithIds.put(R.id.postmeal_bg_target_tv, 10);
        sViewsWithIds.put(R.id.bedtime_bg_target_tv, 11);
        sViewsWithIds.put(R.id.last_hba1c_tv, 12);
        sViewsWithIds.put(R.id.hba1c_bg_target_tv, 13);
        sViewsWithIds.put(R.id.normal_meal_times_title_tv, 14);
        sViewsWithIds.put(R.id.settings_click_time_breakfast, 15);
        sViewsWithIds.put(R.id.settings_click_time_lunch, 16);
        sViewsWithIds.put(R.id.settings_click_time_dinner, 17);
        sViewsWithIds.put(R.id.monitoring_reminders_title_tv, 18);
        sViewsWithIds.put(R.id.settings_check_reminder, 19);
        sViewsWithIds.put(R.id.flexible_monitoring_title_tv, 20);
        sViewsWithIds.put(R.id.settings_flexible_monitoring, 21);
        sViewsWithIds.put(R.id.regular_monitoring_title_tv, 22);
        sViewsWithIds.put(R.id.settings_regular_monitoring, 23);
        sViewsWithIds.put(R.id.regular_monitoring_days_ll, 24);
        sViewsWithIds.put(R.id.monday_checkbox, 25);
        sViewsWithIds.put(R.id.tuesday_checkbox, 26);
        sViewsWithIds.put(R.id.wednesday_checkbox, 27);
        sViewsWithIds.put(R.id.thursday_checkbox, 28);
        sViewsWithIds.put(R.id.friday_checkbox, 29);
        sViewsWithIds.put(R.id.saturday_checkbox, 30);
        sViewsWithIds.put(R.id.sunday_checkbox, 31);
    }
    /**
     * The only view whose content this class sets; it has no id, so it is reachable only through
     * this field, taken from slot 1.
     */
    @NonNull
    private final com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView mboundView1;

    /**
     * Allocates 32 slots, one for each index 0 through 31 used below, and fills them by walking
     * the view tree under root.
     */
    public ActivityMonitoringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityMonitoringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, so the indices here must agree with
        // sViewsWithIds or a ClassCastException or wrong view follows; the 0 means no observable
        // local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[11]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[20]
            , (android.widget.CheckBox) bindings[29]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView) bindings[13]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView) bindings[12]
            , (android.widget.CheckBox) bindings[25]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[18]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[6]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[14]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[10]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[22]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[19]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[15]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[17]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[16]
            , (android.widget.Switch) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[7]
            , (android.widget.Switch) bindings[23]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView) bindings[5]
            , (android.widget.CheckBox) bindings[27]
            );
        this.mboundView1 = (com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView) bindings[1];
        // Clears the tag that mapBindings used to locate these views once mapping is done.
        this.mboundView1.setTag(null);
        this.settingsLl.setTag(null);
        // Links the binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Ensures a first binding pass runs even if setSettings is never called; with mSettings
        // still null, that pass writes null text into the bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value during
                // construction; either bit alone is enough for executeBindings to rewrite the
                // text.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setSettings or invalidateAll call until the next executeBindings clears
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
        // Only id 6, the same id setSettings reports through notifyPropertyChanged, is accepted;
        // any other id returns false and changes nothing, and a value that is not a Settings makes
        // the cast throw ClassCastException.
        if (6 == variableId) {
            setSettings((com.elnevik.sugosure.data.model.corepatient.Settings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable com.elnevik.sugosure.data.model.corepatient.Settings Settings) {
        // The value is stored before the dirty bit is set, so the pass that bit triggers reads the
        // new value.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 6 changed; this alone does not
        // update the bound view.
        notifyPropertyChanged(6);
        // This request is what applies the 0x1 bit to the bound view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setSettings that runs during
            // this pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsMonitoringdaysinweek = null;
        // mSettings is read once into a local so both reads below use the same object.
        com.elnevik.sugosure.data.model.corepatient.Settings settings = mSettings;
        com.elnevik.sugosure.data.model.corepatient.settings.Monitoringschedule settingsMonitoringschedule = null;

        // Either bit, 0x1 from setSettings or 0x2 from invalidateAll, recomputes the text; after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Settings or a null schedule leaves the text null instead of throwing.
                if (settings != null) {
                    // read settings.monitoringschedule
                    settingsMonitoringschedule = settings.getMonitoringschedule();
                }


                if (settingsMonitoringschedule != null) {
                    // read settings.monitoringschedule.monitoringdaysinweek
                    settingsMonitoringdaysinweek = settingsMonitoringschedule.getMonitoringdaysinweek();
                }
        }
        // Same mask as above, so the view is written exactly when the text was recomputed; if the
        // schedule's monitoring days string is "Mon, Wed", that becomes the view's text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsMonitoringdaysinweek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): null
    flag mapping end*/
}
