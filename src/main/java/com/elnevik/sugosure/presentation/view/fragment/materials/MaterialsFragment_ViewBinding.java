/*
 * Binds the fragment's nineteen view fields to views found by id in the inflated layout: nine
 * topic rows, nine badges and the refresh layout. The constructor performs every lookup at once,
 * and unbind releases them all. Between the two calls target is set, and after unbind it is null,
 * which is how a repeated unbind is detected.
 */
package com.elnevik.sugosure.presentation.view.fragment.materials;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

/**
 * Each required lookup fails with an exception that names the field from its description string if
 * the id is missing or the view has another type.
 */
public class MaterialsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are cleared.
     */
    private MaterialsFragment target;

    /**
     * All lookups run against source, so any missing id fails here rather than at first use in the
     * fragment.
     */
    public MaterialsFragment_ViewBinding(MaterialsFragment target, View source) {
        this.target = target;

        // The nine tappable topic rows, each a LinearLayout.
        target.overViewLl = Utils.findRequiredViewAsType(source, R.id.overview_ll, "field 'overViewLl'", LinearLayout.class);
        target.healthyEatingLl = Utils.findRequiredViewAsType(source, R.id.healthy_eating_ll, "field 'healthyEatingLl'", LinearLayout.class);
        target.beingActiveLl = Utils.findRequiredViewAsType(source, R.id.being_active_ll, "field 'beingActiveLl'", LinearLayout.class);
        target.monitoringLl = Utils.findRequiredViewAsType(source, R.id.monitoring_ll, "field 'monitoringLl'", LinearLayout.class);
        target.takingMedicationLl = Utils.findRequiredViewAsType(source, R.id.taking_medication_ll, "field 'takingMedicationLl'", LinearLayout.class);
        target.problemSolvingLl = Utils.findRequiredViewAsType(source, R.id.problem_solving_ll, "field 'problemSolvingLl'", LinearLayout.class);
        target.reducingRisksLl = Utils.findRequiredViewAsType(source, R.id.reducing_risks_ll, "field 'reducingRisksLl'", LinearLayout.class);
        target.healthCopingLl = Utils.findRequiredViewAsType(source, R.id.health_coping_ll, "field 'healthCopingLl'", LinearLayout.class);
        target.miscLl = Utils.findRequiredViewAsType(source, R.id.misc_ll, "field 'miscLl'", LinearLayout.class);

        // The nine badges, each a RelativeLayout, which callAPI makes visible.
        target.newOverviewRl = Utils.findRequiredViewAsType(source, R.id.new_overview_rl, "field 'newOverviewRl'", RelativeLayout.class);
        target.newHealthyEatingRl = Utils.findRequiredViewAsType(source, R.id.new_healthy_eating_rl, "field 'newHealthyEatingRl'", RelativeLayout.class);
        target.newBeingActiveRl = Utils.findRequiredViewAsType(source, R.id.new_being_active_rl, "field 'newBeingActiveRl'", RelativeLayout.class);
        target.newMonitoringRl = Utils.findRequiredViewAsType(source, R.id.new_monitoring_rl, "field 'newMonitoringRl'", RelativeLayout.class);
        target.newTakingMedicationRl = Utils.findRequiredViewAsType(source, R.id.new_taking_medication_rl, "field 'newTakingMedicationRl'", RelativeLayout.class);
        target.newProblemSolvingRl = Utils.findRequiredViewAsType(source, R.id.new_problem_solving_rl, "field 'newProblemSolvingRl'", RelativeLayout.class);
        target.newReducingRisksRl = Utils.findRequiredViewAsType(source, R.id.new_reducing_risks_rl, "field 'newReducingRisksRl'", RelativeLayout.class);
        target.newHealthyCopingRl = Utils.findRequiredViewAsType(source, R.id.new_healthy_coping_rl, "field 'newHealthyCopingRl'", RelativeLayout.class);
        target.newMiscRl = Utils.findRequiredViewAsType(source, R.id.new_misc_rl, "field 'newMiscRl'", RelativeLayout.class);

        // The refresh layout; its listener and color are set later in onBindView, not here.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materials_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * A second call throws IllegalStateException because target was cleared on the first.
     */
    @Override
    public void unbind() {
        MaterialsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even a partial failure below counts as unbound.
        this.target = null;

        // Every bound field is nulled so the fragment no longer holds its views; materialList and
        // the injected fields are left as they are.
        target.overViewLl = null;
        target.healthyEatingLl = null;
        target.beingActiveLl = null;
        target.monitoringLl = null;
        target.takingMedicationLl = null;
        target.problemSolvingLl = null;
        target.reducingRisksLl = null;
        target.healthCopingLl = null;
        target.miscLl = null;

        target.newOverviewRl = null;
        target.newHealthyEatingRl = null;
        target.newBeingActiveRl = null;
        target.newMonitoringRl = null;
        target.newTakingMedicationRl = null;
        target.newProblemSolvingRl = null;
        target.newReducingRisksRl = null;
        target.newHealthyCopingRl = null;
        target.newMiscRl = null;

        // The fragment's error callback checks this field for null because it can be cleared here
        // while a request is still running.
        target.swipeRefreshLayout = null;
    }
}
