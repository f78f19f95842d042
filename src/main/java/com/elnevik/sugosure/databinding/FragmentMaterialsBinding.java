/*
 * Holds direct references to the views of the materials screen so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds each required child by ID and then calls the private constructor. If any child is missing,
 * binding stops with a NullPointerException that names that ID. The root must be a LinearLayout,
 * and it is exposed both through getRoot and as settingsLl. Every field is final, so a binding
 * never changes after it is built.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;

public final class FragmentMaterialsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in settingsLl.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine LinearLayout fields ending in Ll and nine RelativeLayout fields starting with new are
   * each found under their own ID, so renaming or removing any of those IDs in the layout makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout beingActiveLl;

  @NonNull
  public final LinearLayout healthCopingLl;

  @NonNull
  public final LinearLayout healthyEatingLl;

  @NonNull
  public final SwipeRefreshLayout materialsSrl;

  @NonNull
  public final LinearLayout miscLl;

  @NonNull
  public final LinearLayout monitoringLl;

  @NonNull
  public final RelativeLayout newBeingActiveRl;

  @NonNull
  public final RelativeLayout newHealthyCopingRl;

  @NonNull
  public final RelativeLayout newHealthyEatingRl;

  @NonNull
  public final RelativeLayout newMiscRl;

  @NonNull
  public final RelativeLayout newMonitoringRl;

  @NonNull
  public final RelativeLayout newOverviewRl;

  @NonNull
  public final RelativeLayout newProblemSolvingRl;

  @NonNull
  public final RelativeLayout newReducingRisksRl;

  @NonNull
  public final RelativeLayout newTakingMedicationRl;

  @NonNull
  public final LinearLayout overviewLl;

  @NonNull
  public final LinearLayout problemSolvingLl;

  @NonNull
  public final LinearLayout reducingRisksLl;

  /**
   * Not a child lookup: bind assigns the root view itself here, so settingsLl and getRoot() are
   * always the same object.
   */
  @NonNull
  public final LinearLayout settingsLl;

  @NonNull
  public final LinearLayout takingMedicationLl;

  private FragmentMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beingActiveLl, @NonNull LinearLayout healthCopingLl,
      @NonNull LinearLayout healthyEatingLl, @NonNull SwipeRefreshLayout materialsSrl,
      @NonNull LinearLayout miscLl, @NonNull LinearLayout monitoringLl,
      @NonNull RelativeLayout newBeingActiveRl, @NonNull RelativeLayout newHealthyCopingRl,
      @NonNull RelativeLayout newHealthyEatingRl, @NonNull RelativeLayout newMiscRl,
      @NonNull RelativeLayout newMonitoringRl, @NonNull RelativeLayout newOverviewRl,
      @NonNull RelativeLayout newProblemSolvingRl, @NonNull RelativeLayout newReducingRisksRl,
      @NonNull RelativeLayout newTakingMedicationRl, @NonNull LinearLayout overviewLl,
      @NonNull LinearLayout problemSolvingLl, @NonNull LinearLayout reducingRisksLl,
      @NonNull LinearLayout settingsLl, @NonNull LinearLayout takingMedicationLl) {
    this.rootView = rootView;
    this.beingActiveLl = beingActiveLl;
    this.healthCopingLl = healthCopingLl;
    this.healthyEatingLl = healthyEatingLl;
    this.materialsSrl = materialsSrl;
    this.miscLl = miscLl;
    this.monitoringLl = monitoringLl;
    this.newBeingActiveRl = newBeingActiveRl;
    this.newHealthyCopingRl = newHealthyCopingRl;
    this.newHealthyEatingRl = newHealthyEatingRl;
    this.newMiscRl = newMiscRl;
    this.newMonitoringRl = newMonitoringRl;
    this.newOverviewRl = newOverviewRl;
    this.newProblemSolvingRl = newProblemSolvingRl;
    this.newReducingRisksRl = newReducingRisksRl;
    this.newTakingMedicationRl = newTakingMedicationRl;
    this.overviewLl = overviewLl;
    this.problemSolvingLl = problemSolvingLl;
    this.reducingRisksLl = reducingRisksLl;
    this.settingsLl = settingsLl;
    this.takingMedicationLl = takingMedicationLl;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which bind's cast
   * guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_*
   * attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; passing false makes inflate
    // return the inflated view itself rather than the parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.fragment_materials, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view hierarchy that already exists, such as one inflated by a fragment, to this
   * layout's fields.
   */
  @NonNull
  public static FragmentMaterialsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just tried, and
    // success returns from inside, so the lines after the block run only on failure. For example,
    // if being_active_ll is found but health_coping_ll is not, the break leaves id equal to
    // R.id.health_coping_ll. Because lookups run in this fixed order, the first missing ID is the
    // one reported.
    missingId: {
      id = R.id.being_active_ll;
      LinearLayout beingActiveLl = ViewBindings.findChildViewById(rootView, id);
      if (beingActiveLl == null) {
        break missingId;
      }

      id = R.id.health_coping_ll;
      LinearLayout healthCopingLl = ViewBindings.findChildViewById(rootView, id);
      if (healthCopingLl == null) {
        break missingId;
      }

      id = R.id.healthy_eating_ll;
      LinearLayout healthyEatingLl = ViewBindings.findChildViewById(rootView, id);
      if (healthyEatingLl == null) {
        break missingId;
      }

      id = R.id.materials_srl;
      SwipeRefreshLayout materialsSrl = ViewBindings.findChildViewById(rootView, id);
      if (materialsSrl == null) {
        break missingId;
      }

      id = R.id.misc_ll;
      LinearLayout miscLl = ViewBindings.findChildViewById(rootView, id);
      if (miscLl == null) {
        break missingId;
      }

      id = R.id.monitoring_ll;
      LinearLayout monitoringLl = ViewBindings.findChildViewById(rootView, id);
      if (monitoringLl == null) {
        break missingId;
      }

      id = R.id.new_being_active_rl;
      RelativeLayout newBeingActiveRl = ViewBindings.findChildViewById(rootView, id);
      if (newBeingActiveRl == null) {
        break missingId;
      }

      id = R.id.new_healthy_coping_rl;
      RelativeLayout newHealthyCopingRl = ViewBindings.findChildViewById(rootView, id);
      if (newHealthyCopingRl == null) {
        break missingId;
      }

      id = R.id.new_healthy_eating_rl;
      RelativeLayout newHealthyEatingRl = ViewBindings.findChildViewById(rootView, id);
      if (newHealthyEatingRl == null) {
        break missingId;
      }

      id = R.id.new_misc_rl;
      RelativeLayout newMiscRl = ViewBindings.findChildViewById(rootView, id);
      if (newMiscRl == null) {
        break missingId;
      }

      id = R.id.new_monitoring_rl;
      RelativeLayout newMonitoringRl = ViewBindings.findChildViewById(rootView, id);
      if (newMonitoringRl == null) {
        break missingId;
      }

      id = R.id.new_overview_rl;
      RelativeLayout newOverviewRl = ViewBindings.findChildViewById(rootView, id);
      if (newOverviewRl == null) {
        break missingId;
      }

      id = R.id.new_problem_solving_rl;
      RelativeLayout newProblemSolvingRl = ViewBindings.findChildViewById(rootView, id);
      if (newProblemSolvingRl == null) {
        break missingId;
      }

      id = R.id.new_reducing_risks_rl;
      RelativeLayout newReducingRisksRl = ViewBindings.findChildViewById(rootView, id);
      if (newReducingRisksRl == null) {
        break missingId;
      }

      id = R.id.new_taking_medication_rl;
      RelativeLayout newTakingMedicationRl = ViewBindings.findChildViewById(rootView, id);
      if (newTakingMedicationRl == null) {
        break missingId;
      }

      id = R.id.overview_ll;
      LinearLayout overviewLl = ViewBindings.findChildViewById(rootView, id);
      if (overviewLl == null) {
        break missingId;
      }

      id = R.id.problem_solving_ll;
      LinearLayout problemSolvingLl = ViewBindings.findChildViewById(rootView, id);
      if (problemSolvingLl == null) {
        break missingId;
      }

      id = R.id.reducing_risks_ll;
      LinearLayout reducingRisksLl = ViewBindings.findChildViewById(rootView, id);
      if (reducingRisksLl == null) {
        break missingId;
      }

      // The root is taken as is without a search and id is left unchanged; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout settingsLl = (LinearLayout) rootView;

      id = R.id.taking_medication_ll;
      LinearLayout takingMedicationLl = ViewBindings.findChildViewById(rootView, id);
      if (takingMedicationLl == null) {
        break missingId;
      }

      // Every local here is non-null at this point, since each null check above would have broken
      // out of the block.
      return new FragmentMaterialsBinding((LinearLayout) rootView, beingActiveLl, healthCopingLl,
          healthyEatingLl, materialsSrl, miscLl, monitoringLl, newBeingActiveRl, newHealthyCopingRl,
          newHealthyEatingRl, newMiscRl, newMonitoringRl, newOverviewRl, newProblemSolvingRl,
          newReducingRisksRl, newTakingMedicationRl, overviewLl, problemSolvingLl, reducingRisksLl,
          settingsLl, takingMedicationLl);
    }
    // Turns the numeric ID into its full resource name for the message; it throws the resource
    // lookup exception instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
