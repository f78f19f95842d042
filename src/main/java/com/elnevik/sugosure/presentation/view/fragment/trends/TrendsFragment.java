/*
 * Shows a two-week summary of blood glucose, activity steps, net calories and weight, with a
 * pointer animated along three progress bars. Data loads through getPatientSummary, which runs
 * from onBindData, from pull-to-refresh and from each TrendsTabVisibleEvent. It reads the view
 * model's summary on the I/O scheduler, parses the JSON into LandingPageResponse on the UI
 * scheduler, and fills the text views. It then adds one-shot pre-draw listeners that place the
 * pointers once widths are measured. Those listeners read fields set by the callback: netCalories,
 * averageBGReading and the shared midpoint. Card taps post EventBus selection events and analytics
 * actions, and EventBus registration runs from onCreate to onDestroy.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.NewTrendsActivitySelectedEvent;
import com.elnevik.sugosure.data.event.NewTrendsBgSelectedEvent;
import com.elnevik.sugosure.data.event.NewTrendsWeightSelectedEvent;
import com.elnevik.sugosure.data.event.TrendsTabVisibleEvent;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.settings.LandingPageResponse;
import com.elnevik.sugosure.data.model.corepatient.summary.LastWeight;
import com.elnevik.sugosure.data.model.corepatient.trends.overview.Other;
import com.elnevik.sugosure.data.model.corepatient.trends.overview.Overview;
import com.elnevik.sugosure.databinding.FragmentNewTrendsBinding;
import com.elnevik.sugosure.di.module.TrendsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.TrendsViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsFragment extends BaseFragment{

    @Inject
    TrendsViewModel trendsViewModel;
    /**
     * Bound from the root view in onBindData, and given the view model there when binding
     * succeeds.
     */
    private FragmentNewTrendsBinding binding;

    @Inject
    RxBus rxBus;

    @BindView(R.id.trends_overview_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.weight_target_tv)
    TextView weightTargetTv;

    @BindView(R.id.exercise_min_target_tv)
    TextView exerciseMinTargetTv;

    @BindView(R.id.bg_cardview)
    RelativeLayout bgCardView;

    @BindView(R.id.average_bg_reading_tv)
    TextView averageBGReadingTv;

    @BindView(R.id.above_target_count_tv)
    TextView aboveTargetCountTv;

    @BindView(R.id.steps_per_day_tv)
    TextView stepsPerDayTv;

    @BindView(R.id.average_exercise_tv)
    TextView averageExerciseTv;

    @BindView(R.id.net_calories_tv)
    TextView netCaloriesTv;

    @BindView(R.id.weight_value_tv)
    TextView weightValueTv;

    @BindView(R.id.weight_date_tv)
    TextView weightDateTv;

    @BindView(R.id.activity_cardview)
    RelativeLayout activityCardView;

    @BindView(R.id.activity_progress_iv)
    ImageView activityProgressImageView;

    @BindView(R.id.target_progress_iv)
    ImageView targetProgressImageView;

    @BindView(R.id.activity_progress_pointer)
    LinearLayout activityProgressPointer;

    @BindView(R.id.bg_progress_view)
    LinearLayout bgProgressView;

    @BindView(R.id.bg_progress_pointer)
    LinearLayout bgProgressPointer;

    @BindView(R.id.bg_arrow)
    Button bgArrow;

    @BindView(R.id.low_count_tv)
    TextView lowCountTv;

    @BindView(R.id.low_readings_tv)
    TextView lowReadingsTv;

    /**
     * Kept as a field so the glucose pre-draw listener can read the value that was loaded, after
     * the callback has returned.
     */
    private float averageBGReading;
    private String lowCount;

    @BindView(R.id.calories_cardview)
    RelativeLayout caloriesCardView;

    @BindView(R.id.calories_cardview_child)
    CardView caloriesCardviewChild;

    @BindView(R.id.calories_progress_iv)
    ImageView caloriesProgressImageView;

    @BindView(R.id.target_calories_iv)
    ImageView targetCaloriesImageView;

    @BindView(R.id.llProgressCalories)
    LinearLayout llCaloriesProgressPointer;

    /**
     * Reassigned on every load, and onDestroy disposes whichever subscription it holds at that
     * time.
     */
    private Disposable trendsDisposable;
    private String netCaloriesText;
    private int netCalories;
    /**
     * Pointer x captured once by whichever pre-draw listener, calories or activity, first reaches
     * that step; the other listener then reuses the same value, and later loads reuse it too.
     */
    private int midpoint;
    private boolean midpointRetrieved;

    @Inject
    UserManager userManager;

    @Inject
    AnalyticsTracker analyticsTracker;


    @Override
    protected ViewModel getViewModel() {
        return trendsViewModel;
    }

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static TrendsFragment newInstance () {

        Bundle args = new Bundle();
        TrendsFragment fragment = new TrendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInject () {
        super.onInject();
        // Builds a subcomponent with TrendsModule to fill this fragment's injected fields, after
        // the base class has run its own injection.
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new TrendsModule())
                .inject(this);
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so tab-visible events arrive for the
        // whole fragment lifetime; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy () {
        EventBus.getDefault().unregister(this);
        // Disposing stops the pending summary callback from touching views after the fragment is
        // destroyed.
        if (trendsDisposable != null) trendsDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Runs on the main thread so the spinner and the new subscription are started from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TrendsTabVisibleEvent event){
        getPatientSummary();
        // The spinner is switched on here, and the load's success or error handler switches it
        // off.
        swipeRefreshLayout.setRefreshing(true);

        // Uses the same "Last 2 weeks" name that the card taps use as their category.
        analyticsTracker.sendScreenEvent("Last 2 weeks");
    }

    private void getPatientSummary(){
        trendsDisposable = trendsViewModel.getPatientSummary()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(element -> {
                    JsonObject patient = element.getAsJsonObject();

                    LandingPageResponse response = GsonUtil.getGson().fromJson(patient, LandingPageResponse.class);
                    // The spinner stops before the null check, so it also stops when the payload
                    // has no response body.
                    if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                    // With no response body, every view keeps its previous text.
                    if (response.getResponse() == null) return;
                    // Each view is null-checked because the callback can arrive when views are no
                    // longer bound.
                    if (averageExerciseTv != null) averageExerciseTv.setText(String.valueOf(response.getResponse().getExerciseminutesperweek()));
                    if (exerciseMinTargetTv != null){
                        // A null target or "Not Set" (any case) shows "0".
                        if (response.getResponse().getTargetexerciseminsperweek() != null && !response.getResponse().getTargetexerciseminsperweek().equalsIgnoreCase("Not Set")){
                            exerciseMinTargetTv.setText(String.valueOf(response.getResponse().getTargetexerciseminsperweek()));

                        }
                        else{
                            exerciseMinTargetTv.setText("0");
                        }
                    }

                    String weightTarget = response.getResponse().getTargetweight();
                    if(weightTargetTv != null && weightTarget != null && !weightTarget.isEmpty()) {
                        // Formats to one decimal in the default locale, e.g. "72.45" becomes "72.5
                        // kg". An empty or null target leaves the old text.
                        weightTargetTv.setText(String.format(Locale.getDefault(),"%.1f", Float.valueOf(weightTarget))+" kg");
                    }

                    if (aboveTargetCountTv != null && response.getResponse().getBgabovetargetcount() != null) aboveTargetCountTv.setText(String.valueOf(response.getResponse().getBgabovetargetcount()));

                    // The text is the signed integer, e.g. -250 shows "-250" and zero shows "0";
                    // the number itself is kept for the calories pointer.
                    netCalories = response.getResponse().getNetcaloriesforthelast2weeks();
                    netCaloriesText = "0";
                    if (netCalories != 0){
                        if (netCalories > 0){
                            netCaloriesText = ""+netCalories;
                        }
                        else {

                            netCaloriesText = ""+netCalories;
                        }
                    }
                    if (netCaloriesTv != null) netCaloriesTv.setText(netCaloriesText);

                    LastWeight lastWeight = response.getResponse().getSummary().getLastWeight();
                    // Any exception here, such as a missing last weight or a non-numeric weight,
                    // is swallowed and the weight views keep their old text.
                    try {
                        if (weightValueTv != null && weightDateTv != null) {
                            weightValueTv.setText(String.format(Locale.getDefault(), "%.1f", Float.valueOf(lastWeight.getWeight())) + " kg");
                            weightDateTv.setText(lastWeight.getDate());
                        }
                    }
                    catch (Exception e){

                    }


                    averageBGReading = response.getResponse().getBgreadingaverage();
                    if (averageBGReadingTv != null) averageBGReadingTv.setText(String.format(Locale.getDefault(),"%.1f", averageBGReading));
                    lowCount = response.getResponse().getTrends().getOverview().getBgReading().getBelowtarget().getLow().getCount();
                    if (lowCountTv != null) lowCountTv.setText(lowCount);
                    if (lowReadingsTv != null) {
                        // Only exactly "1" gives the singular; "0" and every other count show
                        // "hypos".
                        if (!lowCount.equals("1")) {
                            lowReadingsTv.setText("hypos");
                        } else {
                            lowReadingsTv.setText("hypo");
                        }
                        }

                    Overview overview = response.getResponse().getTrends().getOverview();

                    if (overview.getOthers() != null){
                        // Labels are matched ignoring case; if several entries are "Steps", the
                        // last one's value stays.
                        for (Other other : overview.getOthers()){
                            if (other.getLabel().equalsIgnoreCase("Steps")){
                                if (stepsPerDayTv != null) stepsPerDayTv.setText(other.getActual());
                            }
                        }
                    }
                    // Pointers are positioned only while the fragment is attached.
                    if(isAdded()) {
                        ViewTreeObserver vto = caloriesProgressImageView.getViewTreeObserver();
                        // Measured widths are zero until layout, so positioning waits for the next
                        // pre-draw pass; the listener removes itself, so it runs once per load.
                        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if (caloriesProgressImageView != null && llCaloriesProgressPointer != null) {
                                    int caloriesProgressImageWidth = caloriesProgressImageView.getMeasuredWidth();
                                    int pointerWidth = llCaloriesProgressPointer.getMeasuredWidth();

                                    // The bar spans 0 to 3000 calories, with larger values capped.
                                    // E.g. 1500 on a 600px bar gives a pointerDistance of 300.
                                    int netCalories = TrendsFragment.this.netCalories > 3000 ? 3000 : TrendsFragment.this.netCalories;
                                    double pointerDistance = ((double) netCalories / (double) 3000) * ((double) caloriesProgressImageWidth);

                                    if (getContext() != null) {
                                        if (!midpointRetrieved) {
                                            midpoint = (int) llCaloriesProgressPointer.getX();
                                            midpointRetrieved = true;
                                        }

                                        // The target marker uses the same 0 to 3000 scale, e.g.
                                        // 2000 on 600px puts it at x 400. A zero target hides it.
                                        int targetCalory = response.getResponse().getSummary().getDiet().getTargetCalories();
                                        double middleTarget = ((double) targetCalory / (double) 3000) * ((double) caloriesProgressImageWidth);

                                        if (targetCalory == 0) {
                                            targetCaloriesImageView.setVisibility(View.GONE);
                                        }
                                        else{
                                            targetCaloriesImageView.setVisibility(View.VISIBLE);
                                            targetCaloriesImageView.setX((int)middleTarget);

                                        }

                                        // Moving the pointer by -pixelOffset puts it at its layout
                                        // left + distance + 24dp − pointerWidth/2 − midpoint. E.g.
                                        // midpoint 100, distance 300, 24dp = 48px, pointer 40px:
                                        // pixelOffset = 100 − 328 = −228, so translationX goes to
                                        // 228.
                                        int pixelOffset = midpoint - ((int) pointerDistance + (int) convertDpToPixel(24, getContext()) - (pointerWidth / 2));

                                        // Puts the pointer at the bar's left edge first, so the
                                        // 500ms animation starts from there.
                                        llCaloriesProgressPointer.setX(caloriesProgressImageView.getX());
                                        llCaloriesProgressPointer.animate().setDuration(500).translationX(-pixelOffset);
                                    }
                                }
                                // The listener detaches after one run, and returning true lets
                                // this frame draw.
                                vto.removeOnPreDrawListener(this);
                                return true;
                            }
                        });

                        ViewTreeObserver vto1 = activityProgressImageView.getViewTreeObserver();
                        vto1.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if (activityProgressImageView != null && activityProgressPointer != null) {
                                    int activityProgressImageWidth = activityProgressImageView.getMeasuredWidth();
                                    int pointerWidth = activityProgressPointer.getMeasuredWidth();

                                    if (overview.getOthers() != null) {
                                        for (Other other : overview.getOthers()) {
                                            if (other.getLabel().equalsIgnoreCase("Steps")) {
                                                // Steps use a 0 to 15000 scale capped at full width.
                                                // E.g. 7500 on 600px gives 300, and 20000 gives 600.
                                                double pointerDistance = (Double.valueOf(other.getActual()) / 15000) * (double) activityProgressImageWidth;
                                                if (Double.valueOf(other.getActual()) / 15000 > 1)
                                                    pointerDistance = activityProgressImageWidth;

                                                if (getContext() != null) {
                                                    if (!midpointRetrieved) {
                                                        midpoint = (int) activityProgressPointer.getX();
                                                        midpointRetrieved = true;
                                                    }

                                                    int targetSteps = response.getResponse().getSummary().getActivity().getTargetSteps();
                                                    double middleTarget = ((double) targetSteps / (double) 15000) * ((double) activityProgressImageWidth);

                                                    // The target marker is hidden when targetSteps is 0
                                                    // or when targetSet is false; a null targetSet still
                                                    // shows it.
                                                    if (targetSteps == 0 || (response.getResponse().getTargetSet() != null && !response.getResponse().getTargetSet()))
                                                        targetProgressImageView.setVisibility(View.GONE);
                                                    else {
                                                        targetProgressImageView.setVisibility(View.VISIBLE);
                                                        targetProgressImageView.setX((int) middleTarget);
                                                    }
                                                    // Same offset formula as the calories pointer, so
                                                    // the pointer's centre sits 24dp past the step
                                                    // position when midpoint equals its layout left.
                                                    int pixelOffset = midpoint - ((int) pointerDistance + (int) convertDpToPixel(24, getContext()) - (pointerWidth / 2));

                                                    activityProgressPointer.setX(activityProgressImageView.getX());
                                                    activityProgressPointer.animate().setDuration(500).translationX(-pixelOffset);
                                                }
                                            }
                                        }
                                    }
                                }

                                vto1.removeOnPreDrawListener(this);
                                return true;
                            }
                        });

                        // The glucose pointer has no measured-width field, so its own observer is
                        // used to wait until bgProgressView has a width.
                        ViewTreeObserver vto2 = bgProgressPointer.getViewTreeObserver();
                        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                if (averageBGReadingTv != null) {
                                    averageBGReadingTv.setText(String.format(Locale.getDefault(), "%.1f", averageBGReading));
                                    int width = bgProgressView.getWidth();

                                    // The bar spans 0 to 11, with the position capped at the full
                                    // width. E.g. width 550 with average 5.5 gives 275, and
                                    // average 13 gives 550.
                                    float pixelOffset = Float.min((float) width, (float) ((float) width / (float) 11) * averageBGReading);

                                    if (getContext() != null && bgProgressView != null) {
                                        Resources resources = getContext().getResources();


                                        // Averages above 7 tint the arrow and text red; exactly 7
                                        // or less uses navy.
                                        if (averageBGReading > (float) 7) {
                                            int color = resources.getColor(R.color.blood_red_tint);
                                            bgArrow.getBackground().setTint(color);
                                            averageBGReadingTv.setTextColor(color);

                                        } else {
                                            int color = resources.getColor(R.color.light_navy);
                                            bgArrow.getBackground().setTint(color);
                                            averageBGReadingTv.setTextColor(color);

                                        }

                                        // Animates from the pointer's current x to the computed
                                        // offset over 100ms, with an ease-in and ease-out curve.
                                        ValueAnimator positionAnimator = ValueAnimator.ofFloat(bgProgressPointer.getX(), pixelOffset);

                                        positionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                                        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                if (bgProgressPointer != null) {
                                                    // The 24 added here is raw pixels, unlike the 24dp
                                                    // converted in the other two listeners, so the final
                                                    // x is pixelOffset + 24.
                                                    bgProgressPointer.setX((Float) positionAnimator.getAnimatedValue() + 24);
                                                }
                                            }
                                        });
                                        positionAnimator.setDuration(100);
                                        positionAnimator.start();
                                    }
                                }
                                vto2.removeOnPreDrawListener(this);
                                return true;
                            }
                        });

                    }

                }, throwable -> {
                    Logger.logException(throwable);
                    if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                });
    }

    @Override
    protected void onBindData (View v) {
        super.onBindData(v);

        // The refresh spinner is themed with the azure colour.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.azure));
        // Refresh clears the pointer translations right away, so the next animations start from
        // the layout positions.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            activityProgressPointer.animate().setDuration(0).translationX(0);
            llCaloriesProgressPointer.animate().setDuration(0).translationX(0);
            bgProgressPointer.animate().setDuration(0).translationX(0);
            getPatientSummary();
        });

        // Each card tap posts its selection event for another subscriber and logs an action under
        // "Last 2 weeks".
        activityCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new NewTrendsActivitySelectedEvent());

                analyticsTracker.sendUserAction("Last 2 weeks", "Activity Graphs");
            }
        });

        // The calories card posts the weight selection event.
        caloriesCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new NewTrendsWeightSelectedEvent());

                analyticsTracker.sendUserAction("Last 2 weeks", "Calories Graphs");
            }
        });

        bgCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new NewTrendsBgSelectedEvent());

                analyticsTracker.sendUserAction("Last 2 weeks", "Blood Glucose Graphs");
            }
        });

        binding = DataBindingUtil.bind(v);
        if(binding != null){
            binding.setViewModel(trendsViewModel);
        }
        // The first load starts here; tab-visible events load again later.
        getPatientSummary();

    }

    /**
     * px = dp × densityDpi / 160, e.g. 24dp at 480 dpi gives 72px.
     */
    private float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    @Override
    protected int getLayoutResource () {
        return R.layout.fragment_new_trends;
    }
}
