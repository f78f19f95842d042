/*
 * Shows a user's weight history as a pager of pages with styled tabs, refreshed by
 * pull-to-refresh. Fields are filled by a subcomponent built in onInject, and the views are bound
 * before onBindData runs. onBindData starts callAPI, which fetches the weight details off the UI
 * thread. It parses the JSON and either shows a response dialog or builds the adapter, tab
 * margins, tab text views and a page listener that recolors the tabs. The latest subscription is
 * kept in disposable and released in onDestroy.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.CanScrollViewPagerEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.WeightTableItem;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.DetailsWeightModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.adapter.NewTrendsWeightAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.DetailsWeightViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The four injected fields are package-private because TrendsWeightMainFragment_MembersInjector
 * assigns them directly from the same package.
 */
public class TrendsWeightMainFragment extends BaseFragment {

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    DetailsWeightViewModel detailsWeightViewModel;

    @Inject
    SugoSurePref sugoSurePref;

    @Inject
    UserManager userManager;

    @BindView(R.id.new_trends_weight_vp)
    ViewPager viewPager;

    @BindView(R.id.new_trends_weight_tl)
    TabLayout tabLayout;

    @BindView(R.id.fragment_trends_weight_main_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Sorted with Collections.sort, so WeightTableItem must be Comparable. It is replaced by a new
     * list on every successful response, so a refresh never appends to the previous items.
     */
    private ArrayList<WeightTableItem> weightArrayList = new ArrayList<>();

    /**
     * Holds the most recent subscription from callAPI, which overwrites it on every call including
     * pull-to-refresh.
     */
    private Disposable disposable;

    /**
     * Kept so the listener from the previous response can be removed before a new one is added;
     * otherwise every refresh would stack another listener recoloring the same tabs. It is null
     * until the first successful response.
     */
    private ViewPager.OnPageChangeListener tabColorListener;

    @Override
    protected void onInject() {
        // A new DetailsWeightModule is plugged into the application component through plus. The
        // resulting subcomponent fills the fields above, plus the navigator and scheduler of
        // BaseFragment.
        DetailsWeightModule detailsWeightModule = new DetailsWeightModule();
        SugoSureApplication
                .getInstance()
                .getApplicationComponent()
                .plus(detailsWeightModule)
                .inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_trends_weight_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted to the default EventBus so any subscriber holding an outer pager is told
        // scrolling is off as soon as this view exists.
        EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
        analyticsTracker.sendScreenEvent("Calories Graphs");
    }

    @Override
    protected ViewModel getViewModel() {
        return detailsWeightViewModel;
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        ((MainActivity) getActivity()).setTitle("Weight");

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.azure));
        // The spinner is switched on by hand because the first load at the end of this method is
        // not started by a pull gesture. Both the success and error paths of callAPI switch it off
        // again.
        swipeRefreshLayout.setRefreshing(true);
        // A pull gesture reruns the same request, so the whole adapter, tab and listener setup is
        // rebuilt on every refresh.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callAPI();
            }
        });

        callAPI();
    }

    private void callAPI() {
        // The request runs on the IO scheduler and its result is delivered on the UI scheduler,
        // since both callbacks touch views.
        disposable = detailsWeightViewModel.getDetailsWeight()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(jsonElement -> {
                            // The bound views are set to null by the view binding's unbind. A
                            // result that arrives after that is dropped here instead of touching a
                            // missing view.
                            if (swipeRefreshLayout == null) {
                                return;
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            JsonObject response = jsonElement.getAsJsonObject();
                            DiarySummaryResponse diarySummaryResponse = GsonUtil.getGson().fromJson(response, DiarySummaryResponse.class);
                            // A null response object means the body did not carry the expected
                            // summary payload. The same JSON is then parsed as a BasePostResponse
                            // and shown in a dialog tagged "Session_Expired", and no pager is
                            // built.
                            if (diarySummaryResponse.getResponse() == null) {
                                LogResponseDialogFragment dialogFragment = LogResponseDialogFragment.newInstance(GsonUtil.getGson().fromJson(response, BasePostResponse.class), false);
                                dialogFragment.show(getChildFragmentManager(), "Session_Expired");
                                return;
                            }

                            weightArrayList = new ArrayList<>();
                            // A missing or empty table still gets an adapter, built over an empty
                            // list, so the tabs are set up either way. The rest of this branch
                            // matches the non-empty branch below.
                            if (diarySummaryResponse.getResponse().getWeighttable() == null || diarySummaryResponse.getResponse().getWeighttable().isEmpty()) {
                                viewPager.setAdapter(new NewTrendsWeightAdapter(getChildFragmentManager(), new ArrayList<WeightTableItem>(), userManager, sugoSurePref));
                                viewPager.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        int action = event.getAction();
                                        // Keep the parent pager from scrolling while this pager is touched.
                                        switch (action) {
                                            case MotionEvent.ACTION_DOWN:
                                                EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
                                                break;

                                            case MotionEvent.ACTION_UP:
                                                EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
                                                break;
                                        }
                                        return false;
                                    }
                                });
                                // Tabs are created from the adapter here, so the margin and
                                // styling loops must run after this call.
                                tabLayout.setupWithViewPager(viewPager);
                                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                    // Depends on the TabLayout's first child being the container
                                    // that holds one view per tab, and on those views using margin
                                    // layout params.
                                    View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                                    p.setMargins((int) getResources().getDimension(R.dimen.tab_margin_horizontal), (int) getResources().getDimension(R.dimen.tab_margin_vertical), (int) getResources().getDimension(R.dimen.tab_margin_horizontal), (int) getResources().getDimension(R.dimen.tab_margin_vertical));
                                    tab.requestLayout();
                                }
                                // The font is loaded from assets on every response and captured by
                                // the page listener below.
                                Typeface fontTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");
                                // Tab 0 is styled as the selected one in white and the others in
                                // blue_grey. Each tab gets its own freshly inflated TextView.
                                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                    if (i != 0) {
                                        TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                        textView.setTypeface(fontTypeFace);
                                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                                        tabLayout.getTabAt(i).setCustomView(null);
                                        tabLayout.getTabAt(i).setCustomView(textView);
                                    } else {
                                        TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                        textView.setTypeface(fontTypeFace);
                                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                        tabLayout.getTabAt(i).setCustomView(null);
                                        tabLayout.getTabAt(i).setCustomView(textView);
                                    }
                                }
                                // Detaches the listener left by the previous response. On the
                                // first response it passes null.
                                viewPager.removeOnPageChangeListener(tabColorListener);
                                tabColorListener = new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {

                                        // Restyles every tab on each selection with a new
                                        // TextView. For example, with three tabs and position 1,
                                        // tabs 0 and 2 get blue_grey text and tab 1 gets white.
                                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                            if (i != position) {
                                                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                                textView.setTypeface(fontTypeFace);
                                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                                                tabLayout.getTabAt(i).setCustomView(null);
                                                tabLayout.getTabAt(i).setCustomView(textView);
                                            } else {
                                                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                                textView.setTypeface(fontTypeFace);
                                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                                tabLayout.getTabAt(position).setCustomView(null);
                                                tabLayout.getTabAt(position).setCustomView(textView);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                };
                                viewPager.addOnPageChangeListener(tabColorListener);
                            } else {
                                // The server table is copied and then sorted, so pages follow
                                // WeightTableItem's natural order rather than the response order.
                                weightArrayList.addAll(diarySummaryResponse.getResponse().getWeighttable());
                                Collections.sort(weightArrayList);
                                // The adapter is given the sorted list together with userManager
                                // and sugoSurePref.
                                viewPager.setAdapter(new NewTrendsWeightAdapter(getChildFragmentManager(), weightArrayList, userManager, sugoSurePref));
                                viewPager.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        int action = event.getAction();
                                        // Keep the parent pager from scrolling while this pager is touched.
                                        switch (action) {
                                            case MotionEvent.ACTION_DOWN:
                                                EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
                                                break;

                                            case MotionEvent.ACTION_UP:
                                                EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
                                                break;
                                        }

                                        return false;
                                    }
                                });
                                // As in the empty branch, tabs exist only after this call, and the
                                // margin, font and color steps below depend on that order.
                                tabLayout.setupWithViewPager(viewPager);
                                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                    View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                                    p.setMargins((int) getResources().getDimension(R.dimen.tab_margin_horizontal), (int) getResources().getDimension(R.dimen.tab_margin_vertical), (int) getResources().getDimension(R.dimen.tab_margin_horizontal), (int) getResources().getDimension(R.dimen.tab_margin_vertical));
                                    tab.requestLayout();
                                }
                                Typeface fontTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");
                                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                    if (i != 0) {
                                        TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                        textView.setTypeface(fontTypeFace);
                                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                                        tabLayout.getTabAt(i).setCustomView(null);
                                        tabLayout.getTabAt(i).setCustomView(textView);
                                    } else {
                                        TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                        textView.setTypeface(fontTypeFace);
                                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                        tabLayout.getTabAt(i).setCustomView(null);
                                        tabLayout.getTabAt(i).setCustomView(textView);
                                    }
                                }
                                // Prevents a second listener from being attached on refresh.
                                viewPager.removeOnPageChangeListener(tabColorListener);
                                tabColorListener = new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {

                                        // The same recoloring as in the empty branch: only the tab
                                        // at position gets white text.
                                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                            if (i != position) {
                                                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                                textView.setTypeface(fontTypeFace);
                                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                                                tabLayout.getTabAt(i).setCustomView(null);
                                                tabLayout.getTabAt(i).setCustomView(textView);
                                            } else {
                                                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                                textView.setTypeface(fontTypeFace);
                                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                                tabLayout.getTabAt(position).setCustomView(null);
                                                tabLayout.getTabAt(position).setCustomView(textView);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                };
                                viewPager.addOnPageChangeListener(tabColorListener);
                            }
                        },
                        throwable -> {
                            // On failure the spinner is stopped and the error is logged. No
                            // message is shown, and the pager keeps whatever it displayed before.
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            Logger.logException(throwable);
                        });
    }

    @Override
    public void onDestroy() {
        // Only the subscription stored last is disposed. It is null if callAPI never ran, which is
        // why the null check is needed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
