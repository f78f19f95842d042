/*
 * Shows nine topic rows of learning materials, loads the material list from the view model, puts a
 * badge on each topic that has a new item, and on a tap posts that topic's materials on the
 * EventBus. onInject fills the injected fields, onBindView wires the refresh gesture and the nine
 * row listeners, and onBindData starts the first load through callAPI. callAPI runs the request on
 * the io scheduler and handles the reply on the main thread, where it stores materialList. The
 * click listeners read materialList on the main thread, so a tap before the first good reply only
 * sends an analytics event.
 */
package com.elnevik.sugosure.presentation.view.fragment.materials;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.MaterialsSelectedEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.basic.materials.Listdatum;
import com.elnevik.sugosure.data.model.basic.materials.Material;
import com.elnevik.sugosure.data.model.basic.materials.MaterialsBaseResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.MaterialsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.MaterialsViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Each topic exists three times and the copies must agree: a tappable row, a badge, and a name
 * string that appears both in the row's click filter and in the badge switch of callAPI.
 */
public class MaterialsFragment extends BaseFragment {

    /**
     * Tappable topic rows; a tap filters materialList by the topic name and posts the matches.
     */
    @BindView(R.id.overview_ll)
    LinearLayout overViewLl;
    @BindView(R.id.healthy_eating_ll)
    LinearLayout healthyEatingLl;
    @BindView(R.id.being_active_ll)
    LinearLayout beingActiveLl;
    @BindView(R.id.monitoring_ll)
    LinearLayout monitoringLl;
    @BindView(R.id.taking_medication_ll)
    LinearLayout takingMedicationLl;
    @BindView(R.id.problem_solving_ll)
    LinearLayout problemSolvingLl;
    @BindView(R.id.reducing_risks_ll)
    LinearLayout reducingRisksLl;
    @BindView(R.id.health_coping_ll)
    LinearLayout healthCopingLl;
    @BindView(R.id.misc_ll)
    LinearLayout miscLl;
    /**
     * Badges for topics that hold a new item; callAPI only ever makes them visible, so once shown
     * a badge stays shown for the life of the view.
     */
    @BindView(R.id.new_overview_rl)
    RelativeLayout newOverviewRl;
    @BindView(R.id.new_healthy_eating_rl)
    RelativeLayout newHealthyEatingRl;
    @BindView(R.id.new_being_active_rl)
    RelativeLayout newBeingActiveRl;
    @BindView(R.id.new_monitoring_rl)
    RelativeLayout newMonitoringRl;
    @BindView(R.id.new_taking_medication_rl)
    RelativeLayout newTakingMedicationRl;
    @BindView(R.id.new_problem_solving_rl)
    RelativeLayout newProblemSolvingRl;
    @BindView(R.id.new_reducing_risks_rl)
    RelativeLayout newReducingRisksRl;
    @BindView(R.id.new_healthy_coping_rl)
    RelativeLayout newHealthyCopingRl;
    @BindView(R.id.new_misc_rl)
    RelativeLayout newMiscRl;
    /**
     * Its spinner is turned on by every callAPI and turned off by either the success or the error
     * path.
     */
    @BindView(R.id.materials_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same instance is handed to the base class through getViewModel and supplies the
     * materials stream in callAPI.
     */
    @Inject
    MaterialsViewModel materialsViewModel;

    @Inject
    SugoSurePref sugoSurePref;

    /**
     * Each row tap reports the category "Materials" with the topic label, before any check on the
     * data.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Null until the first reply that carries a response, then replaced whole by each later one; a
     * reply whose response is null leaves the old list in place.
     */
    private List<Material> materialList;

    @Override
    protected void onInject() {
        SugoSureApplication.getInstance().getApplicationComponent().plus(new MaterialsModule()).inject(this);
    }

    /**
     * The Bundle is empty because the fragment reads no arguments; it loads all its data itself.
     */
    public static MaterialsFragment newInstance() {

        Bundle args = new Bundle();

        MaterialsFragment fragment = new MaterialsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The nine row listeners differ only in the topic string, which is used both as the analytics
     * label and as the name to match.
     */
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.azure));
        // A pull reruns the whole load, so badges and materialList reflect the newest reply.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callAPI();
            }
        });

        // Example: if materialList holds names "Overview", "overview" and "Monitoring", a tap
        // posts a list of two, because equalsIgnoreCase ignores case.
        overViewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Overview");
                ArrayList<Material> list = new ArrayList<>();
                // With a null or empty list nothing is posted; with a filled list that has no
                // match an empty list is still posted.
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Overview")) {
                            list.add(data);
                        }
                    }
                    // A new ArrayList is built on every tap, so a receiver never shares a list
                    // with this fragment or with an earlier event.
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

        // Same filter as the Overview row, matching "Healthy Eating".
        healthyEatingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Healthy Eating");
                ArrayList<Material> list = new ArrayList<>();
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Healthy Eating")) {
                            list.add(data);
                        }
                    }
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

        // Same filter, matching "Being Active".
        beingActiveLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Being Active");
                ArrayList<Material> list = new ArrayList<>();
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Being Active")) {
                            list.add(data);
                        }
                    }
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

        // Same filter, matching "Monitoring".
        monitoringLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Monitoring");
                ArrayList<Material> list = new ArrayList<>();
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Monitoring")) {
                            list.add(data);
                        }
                    }
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

        // Same filter, matching "Taking Medication".
        takingMedicationLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Taking Medication");
                ArrayList<Material> list = new ArrayList<>();
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Taking Medication")) {
                            list.add(data);
                        }
                    }
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

        // Same filter, matching "Problem Solving".
        problemSolvingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Problem Solving");
                ArrayList<Material> list = new ArrayList<>();
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Problem Solving")) {
                            list.add(data);
                        }
                    }
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

        // Same filter, matching "Reducing Risks".
        reducingRisksLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Reducing Risks");
                ArrayList<Material> list = new ArrayList<>();
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Reducing Risks")) {
                            list.add(data);
                        }
                    }
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

        // Same filter, matching "Healthy Coping"; this string must also match the badge switch
        // case in callAPI.
        healthCopingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Healthy Coping");
                ArrayList<Material> list = new ArrayList<>();
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Healthy Coping")) {
                            list.add(data);
                        }
                    }
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

        // Same filter, matching "Misc".
        miscLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserAction("Materials","Misc");
                ArrayList<Material> list = new ArrayList<>();
                if (materialList != null && !materialList.isEmpty()) {
                    for (Material data : materialList) {
                        if (data.getName().equalsIgnoreCase("Misc")) {
                            list.add(data);
                        }
                    }
                    EventBus.getDefault().post(new MaterialsSelectedEvent(list));
                }
            }
        });

    }

    /**
     * Hands the injected view model to the base class.
     */
    @Override
    protected ViewModel getViewModel() {
        return materialsViewModel;
    }

    /**
     * Runs the base setup first, then starts the first load so the spinner shows at once.
     */
    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        callAPI();
    }

    /**
     * Shows the spinner, subscribes to the materials stream, and on a reply either shows the
     * dialog built from the reply or stores the list and updates the badges; on an error it only
     * stops the spinner and logs.
     */
    private void callAPI() {
        // Set here as well as by the gesture, so the first load from onBindData also shows the
        // spinner.
        swipeRefreshLayout.setRefreshing(true);
        materialsViewModel.getMaterials().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // Stopped before any branch, so the early return for a null response also
                        // clears the spinner.
                        swipeRefreshLayout.setRefreshing(false);
                        JsonObject o = jsonElement.getAsJsonObject();
                        MaterialsBaseResponse baseResponse = GsonUtil.getGson().fromJson(o, MaterialsBaseResponse.class);
                        // A reply without a response object is parsed a second time, as
                        // BasePostResponse, and shown in a dialog tagged "Session_Expired";
                        // materialList and the badges are left as they were.
                        if(baseResponse.getResponse() == null) {
                            LogResponseDialogFragment.newInstance(GsonUtil.getGson().fromJson(o, BasePostResponse.class), false).show(getChildFragmentManager(), "Session_Expired");
                            return;
                        }
                        MaterialsFragment.this.materialList = baseResponse.getResponse().getMaterials();
                        // Example: a material named "Monitoring" with three list items, the second
                        // marked new, makes newMonitoringRl visible; a further new item only sets
                        // it visible again.
                        for(Material data : materialList) {
                            if (data.getListdata() != null && !data.getListdata().isEmpty()) {
                                for (Listdatum listdatum : data.getListdata()) {
                                    if(listdatum.getIsNew()) {
                                        // Unlike the click filters this match is case-sensitive,
                                        // so "overview" gets no badge although its row tap would
                                        // still find it; names outside the nine cases are skipped.
                                        switch (data.getName()) {
                                            case "Overview":
                                                newOverviewRl.setVisibility(View.VISIBLE);
                                                break;

                                            case "Healthy Eating":
                                                newHealthyEatingRl.setVisibility(View.VISIBLE);
                                                break;

                                            case "Being Active":
                                                newBeingActiveRl.setVisibility(View.VISIBLE);
                                                break;

                                            case "Monitoring":
                                                newMonitoringRl.setVisibility(View.VISIBLE);
                                                break;

                                            case "Taking Medication":
                                                newTakingMedicationRl.setVisibility(View.VISIBLE);
                                                break;

                                            case "Problem Solving":
                                                newProblemSolvingRl.setVisibility(View.VISIBLE);
                                                break;

                                            case "Reducing Risks":
                                                newReducingRisksRl.setVisibility(View.VISIBLE);
                                                break;

                                            case "Healthy Coping":
                                                newHealthyCopingRl.setVisibility(View.VISIBLE);
                                                break;

                                            case "Misc":
                                                newMiscRl.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, e -> {
                    // unbind in the view binding nulls this field, so the check keeps an error
                    // that arrives after the views are released from throwing.
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                    Logger.logException(e);
                });
    }

    /**
     * This layout must hold every id that the view binding looks up, or binding fails.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_materials;
    }
}
