/*
 * Hosts the steps trend screen. On bind, and again on each pull-to-refresh, it shows the refresh
 * spinner and asks DetailsActivityViewModel for diary activity. The request runs on the IO
 * scheduler, and its results are handled on the UI scheduler. The activity table from the response
 * fills a ViewPager through NewTrendsActivityAdapter, which also gets userManager and
 * sugoSurePref. The TabLayout is then linked to the pager, its tabs get margins and custom text
 * views, and a page listener recolours them so the selected tab is white. The latest subscription
 * is kept in disposable and cancelled in onDestroy.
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
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.DetailsActivityModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.adapter.NewTrendsActivityAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.DetailsActivityViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TrendsActivityMainFragment extends BaseFragment {
    @BindView(R.id.new_trends_activity_tl)
    TabLayout tabLayout;

    @BindView(R.id.new_trends_activity_vp)
    ViewPager viewPager;

    @BindView(R.id.fragment_trends_activity_main_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    DetailsActivityViewModel detailsActivityViewModel;

    /**
     * Each successful response replaces this list with a new one, so an adapter built from an
     * earlier response still holds the old list.
     */
    private ArrayList<Step> activityArrayList = new ArrayList<>();

    @Inject
    SugoSurePref sugoSurePref;

    @Inject
    UserManager userManager;

    /**
     * Only the latest subscription is kept. Each callAPI overwrites it, so onDestroy cancels only
     * the most recent call.
     */
    private Disposable disposable;

    /**
     * Kept so the next response can remove the listener added by the previous one before adding
     * its own. Without this, listeners would pile up with each refresh.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    protected void onInject() {
        // Fills every @Inject field here, plus the base class's navigator and scheduler, through a
        // subcomponent built with DetailsActivityModule. These fields are null until this runs.
        SugoSureApplication.getInstance()
                .getApplicationComponent()
                .plus(new DetailsActivityModule())
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same event is also posted on each touch of the inner pager. Posting it here covers
        // the time before the first touch.
        EventBus.getDefault().post(new CanScrollViewPagerEvent(false)); //disable scrolling on swipeable viewpager
        analyticsTracker.sendScreenEvent("Activity Graphs");
    }

    @Override
    protected ViewModel getViewModel() {
        return detailsActivityViewModel;
    }

    private void callAPI() {
        // Both the success handler and the error handler turn the spinner off again.
        swipeRefreshLayout.setRefreshing(true);
        // Subscribing on the IO scheduler and observing on the UI scheduler lets both handlers
        // touch views directly.
        disposable = detailsActivityViewModel.getDiaryActivity()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(diarySummaryResponse -> {
                    swipeRefreshLayout.setRefreshing(false);
                    activityArrayList = new ArrayList<>();
                    // A null or empty table takes the else branch, which builds the same tab setup
                    // with an empty list and so replaces any earlier tabs. A null response or
                    // getResponse() throws inside this handler. RxJava passes that to the error
                    // handler, so it is only logged.
                    if (diarySummaryResponse.getResponse().getActivitytable() != null && !diarySummaryResponse.getResponse().getActivitytable().isEmpty()) {

                        activityArrayList.addAll(diarySummaryResponse.getResponse().getActivitytable());

                        // The child fragment manager is used because the pages are nested inside
                        // this fragment.
                        viewPager.setAdapter(new NewTrendsActivityAdapter(getChildFragmentManager(), activityArrayList, userManager, sugoSurePref));
                        viewPager.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent motionEvent) {

                                // getAction keeps the pointer index bits, so multi-touch pointer
                                // down and up events match neither case. Returning false lets the
                                // ViewPager handle every touch as usual.
                                int action = motionEvent.getAction();
                                switch (action) {
                                    case MotionEvent.ACTION_DOWN:
                                        EventBus.getDefault().post(new CanScrollViewPagerEvent(false)); //disable scrolling on swipeable viewpager
                                        break;

                                    case MotionEvent.ACTION_UP:
                                        EventBus.getDefault().post(new CanScrollViewPagerEvent(false)); //disable scrolling on swipeable viewpager
                                        break;
                                }
                                return false;
                            }
                        });
                        // setupWithViewPager rebuilds the tab list from the adapter. The margins
                        // and custom views below must therefore be applied afterwards, or they
                        // would be lost.
                        tabLayout.setupWithViewPager(viewPager);
                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                            // This relies on the TabLayout's first child holding the tab views in
                            // tab order, so child i is the view for tab i.
                            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                            // getDimension returns pixels as a float and the cast truncates it;
                            // for example, 12.75 becomes 12.
                            p.setMargins((int) getResources().getDimension(R.dimen.tab_margin_horizontal), (int) getResources().getDimension(R.dimen.tab_margin_vertical)
                                    , (int) getResources().getDimension(R.dimen.tab_margin_horizontal), (int) getResources().getDimension(R.dimen.tab_margin_vertical));
                            tab.requestLayout();
                        }
                        // The typeface is loaded once per response and captured by the page
                        // listener below, which reuses it on every selection.
                        final Typeface fontTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");
                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                            // Tab 0 is drawn as selected (white) and every other tab as blue-grey,
                            // matching the pager's first page.
                            if (i != 0) {
                                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                textView.setTypeface(fontTypeFace);
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                                // Each tab gets a newly inflated view. It is inflated with a null
                                // parent, so no layout params come from a container.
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
                        // Removing the previous listener first keeps exactly one recolouring
                        // listener on the pager. On the first response this field is still null.
                        viewPager.removeOnPageChangeListener(pageChangeListener);
                        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Every tab is redrawn on each selection. Example: with three tabs
                                // and position 2, tabs 0 and 1 become blue-grey and tab 2 becomes
                                // white.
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
                        });
                    } else {
                        // Same setup as the branch above, but with an empty list. The adapter is
                        // still replaced, so the pager shows no data from a previous response.
                        viewPager.setAdapter(new NewTrendsActivityAdapter(getChildFragmentManager(), new ArrayList<>(), userManager, sugoSurePref));
                        viewPager.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent motionEvent) {

                                int action = motionEvent.getAction();
                                switch (action) {
                                    case MotionEvent.ACTION_DOWN:
                                        EventBus.getDefault().post(new CanScrollViewPagerEvent(false)); //disable scrolling on swipeable viewpager
                                        break;

                                    case MotionEvent.ACTION_UP:
                                        EventBus.getDefault().post(new CanScrollViewPagerEvent(false)); //disable scrolling on swipeable viewpager
                                        break;
                                }
                                return false;
                            }
                        });
                        tabLayout.setupWithViewPager(viewPager);
                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                            p.setMargins((int) getResources().getDimension(R.dimen.tab_margin_horizontal), (int) getResources().getDimension(R.dimen.tab_margin_vertical)
                                    , (int) getResources().getDimension(R.dimen.tab_margin_horizontal), (int) getResources().getDimension(R.dimen.tab_margin_vertical));
                            tab.requestLayout();
                        }
                        final Typeface fontTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");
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
                        viewPager.removeOnPageChangeListener(pageChangeListener);
                        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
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
                        });
                    }
                }, throwable -> {
                    // On error only the spinner stops and the throwable is logged. The pager keeps
                    // the adapter from the last successful response.
                    swipeRefreshLayout.setRefreshing(false);
                    Logger.logException(throwable);
                });
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);

        ((MainActivity) getActivity()).setTitle("Steps");
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.azure));
        // The spinner is shown straight away; callAPI sets it again and its handlers clear it.
        swipeRefreshLayout.setRefreshing(true);
        // Each pull gesture starts a new request and a new subscription, which replaces the one
        // held in disposable.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callAPI();
            }
        });
        callAPI();
    }

    @Override
    public void onDestroy() {
        // disposable is null only if callAPI has never run. Disposing it stops a pending response
        // from reaching handlers that use views after destroy.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_trends_activity_main;
    }
}
