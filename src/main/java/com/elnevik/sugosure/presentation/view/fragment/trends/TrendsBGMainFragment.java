/*
 * Shows blood glucose trend pages in a tabbed pager, with a meal-type spinner above them, and
 * reloads them on swipe-to-refresh. onBindData reads and clears a one-shot redirection preference
 * that can preselect the meal type and the page. It then sets up the refresh control and the
 * spinner and calls callAPI. callAPI subscribes on the IO scheduler; on the UI thread it rebuilds
 * the pager adapter from the readings and the spinner's current position, restyles the tabs, and
 * moves to the requested page. EventBus links the fragment to other screens: it posts scroll-lock
 * and meal-type events, and it accepts spinner position changes between onStart and onStop.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.CanScrollViewPagerEvent;
import com.elnevik.sugosure.data.event.ChangeSpinnerItemEvent;
import com.elnevik.sugosure.data.event.MealTypeSelectedEvent;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.DetailsBgControlModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.adapter.NewTrendsBGAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.DetailBgControlViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsBGMainFragment extends BaseFragment {
    @BindView(R.id.new_trends_weight_vp)
    ViewPager viewPager;
    @BindView(R.id.new_trends_weight_tl)
    TabLayout tabLayout;
    @BindView(R.id.fragment_trends_bg_main_srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.trends_type_spinner)
    AppCompatSpinner mSpinner;
    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    DetailBgControlViewModel detailBgControlViewModel;
    @Inject
    UserManager userManager;

    @Inject AnalyticsTracker analyticsTracker;
    private Disposable disposable;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Replaced by a fresh list on every successful response, so readings from an earlier refresh
     * never pile up.
     */
    private ArrayList<BloodGlucoseControl> bgArrayList = new ArrayList<>();
    /**
     * Set only from the redirection preference in onBindData. Both stay null when no redirection
     * was stored, which leaves the spinner at position 0 and the pager where it starts.
     */
    private String mealsubclassification, duration;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the enclosing pager to stop swiping as soon as this screen's view exists; the
        // inner pager's touch listener posts the same event again on each press.
        EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
        analyticsTracker.sendScreenEvent("Blood Glucose Graphs");
    }

    @Override
    protected void onInject() {
        // Builds a subcomponent with DetailsBgControlModule and fills the @Inject fields,
        // including the view model that callAPI subscribes to.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new DetailsBgControlModule()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration covers only the started state, so ChangeSpinnerItemEvent posts made while
        // the fragment is stopped never reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_trends_bg_main;
    }

    @Override
    protected ViewModel getViewModel() {
        return detailBgControlViewModel;
    }

    /**
     * Fetches the diary data and rebuilds the pager and tabs from it. It runs once from onBindData
     * and again on each swipe-to-refresh. The refresh indicator is turned on here and turned off
     * in both the success and the error callback, so a failed request does not leave it spinning.
     */
    private void callAPI() {
        swipeRefreshLayout.setRefreshing(true);
        // The request runs on the IO scheduler and its result is handled on the UI scheduler,
        // which the view updates below require. The Disposable is kept so that onDestroy can
        // cancel a request that is still in flight.
        disposable = detailBgControlViewModel.getDiaryActivity()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(response -> {

                    swipeRefreshLayout.setRefreshing(false);
                    bgArrayList = new ArrayList<>();
                     // A null bg list and an empty one both go to the else branch. That branch
                     // builds the same pager from an empty list instead of keeping the old
                     // adapter.
                     if (response.getResponse().getHistoricaldata().getBg()!=null&&!response.getResponse().getHistoricaldata().getBg().isEmpty()) {
                         bgArrayList.addAll(response.getResponse().getHistoricaldata().getBg());

                         // The spinner position is read at this point, so the meal type chosen in
                         // onBindData before callAPI reaches the new pages. Later spinner changes
                         // are only posted as MealTypeSelectedEvent.
                         viewPager.setAdapter(new NewTrendsBGAdapter(getChildFragmentManager(), bgArrayList, userManager,sugoSurePref,mSpinner.getSelectedItemPosition()));

                         viewPager.setOnTouchListener(new View.OnTouchListener() {
                             @Override
                             public boolean onTouch(View view, MotionEvent motionEvent) {
                                 // Press and release both tell the parent pager not to scroll
                                 switch (motionEvent.getAction()) {
                                     case MotionEvent.ACTION_UP:
                                         EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
                                         break;

                                     case MotionEvent.ACTION_DOWN:
                                         EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
                                         break;
                                 }
                                 // Returning false leaves the event unconsumed, so the pager still
                                 // handles its own swipes.
                                 return false;
                             }
                         });
                         // Creates one tab per adapter page, so the margin loop and the
                         // custom-view loop must run after this call.
                         tabLayout.setupWithViewPager(viewPager);


                         for (int i = 0; i < tabLayout.getTabCount(); i++) {
                             // The TabLayout's first child is the strip that holds the tab views.
                             // Each tab's layout params are cast to MarginLayoutParams so its
                             // spacing can be set.
                             View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                             ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();

                             int marginInPx = (int) getResources().getDimension(R.dimen.bg_tab_margin_horizontal);
                             int marginInPx1 = (int) getResources().getDimension(R.dimen.tab_margin_vertical);
                             int marginBottomInPx = (int) getResources().getDimension(R.dimen.bg_tab_margin_horizontal);
                             int marginInPx2 = (int) getResources().getDimension(R.dimen.tab_margin_vertical);

                             // Left and right use bg_tab_margin_horizontal, and top and bottom use
                             // tab_margin_vertical. getDimension returns pixels and the int cast
                             // truncates, so 12.6 px becomes 12.
                             p.setMargins(marginInPx, marginInPx1, marginBottomInPx, marginInPx2);

                             // Margins changed on existing params only take effect after a new
                             // layout pass.
                             tab.requestLayout();

                         }

                         // Loaded once per response and captured by the page listener below, so
                         // restyling on a page change does not reload the font asset.
                         final Typeface fontTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");


                         // Tab 0 gets white text and every other tab gets blue_grey, the same
                         // styling onPageSelected gives when page 0 is selected.
                         for (int i = 0; i < tabLayout.getTabCount(); i++) {
                             if (i != 0) {

                                 TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                 textView.setTypeface(fontTypeFace);
                                 textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                                 // Clearing first detaches any custom view the tab already holds
                                 // before the new TextView is set.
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

                         // Keeps a single page listener: the one added by an earlier refresh is
                         // removed before a new one, holding the new font, is added.
                         if (pageChangeListener != null) {
                             viewPager.removeOnPageChangeListener(pageChangeListener);
                         }
                         viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                             @Override
                             public void onPageScrolled(int i, float v, int i1) {

                             }

                             @Override
                             public void onPageSelected(int i) {
                                 // Gives every tab a freshly inflated TextView: the selected index
                                 // i gets white text and the rest get blue_grey. With three tabs
                                 // and page 1 selected, tabs 0 and 2 turn blue_grey and tab 1
                                 // turns white.
                                 for(int j=0; j<tabLayout.getTabCount();j++)
                                 {if(j!=i)
                                 {
                                     TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                     textView.setTypeface(fontTypeFace);
                                     textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                                     tabLayout.getTabAt(j).setCustomView(null);
                                     tabLayout.getTabAt(j).setCustomView(textView);
                                 }
                                 else
                                 {
                                     TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                     textView.setTypeface(fontTypeFace);
                                     textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                     tabLayout.getTabAt(i).setCustomView(null);
                                     tabLayout.getTabAt(i).setCustomView(textView);
                                 }
                                 }

                             }

                             @Override
                             public void onPageScrollStateChanged(int i) {

                             }
                         });

                         // Runs after the page listener is attached, so a jump to another page
                         // also recolours the tabs. "2w" selects page 0 and "3m" selects page 1;
                         // any other value, or null, leaves the pager on its current page.
                         if(duration!=null){
                             switch (duration){
                                 case "2w":
                                     viewPager.setCurrentItem(0);
                                     break;
                                 case "3m":
                                     viewPager.setCurrentItem(1);
                                     break;
                             }
                         }
                     } else {
                         // With no readings the pager is still rebuilt, from an empty list. The
                         // steps below repeat the success path exactly, including the tab styling
                         // and the jump to a duration page.
                         viewPager.setAdapter(new NewTrendsBGAdapter(getChildFragmentManager(), new ArrayList<BloodGlucoseControl>(), userManager,sugoSurePref,mSpinner.getSelectedItemPosition()));

                         viewPager.setOnTouchListener(new View.OnTouchListener() {
                             @Override
                             public boolean onTouch(View view, MotionEvent motionEvent) {
                                 // Press and release both tell the parent pager not to scroll
                                 switch (motionEvent.getAction()) {
                                     case MotionEvent.ACTION_UP:
                                         EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
                                         break;

                                     case MotionEvent.ACTION_DOWN:
                                         EventBus.getDefault().post(new CanScrollViewPagerEvent(false));
                                         break;
                                 }
                                 return false;
                             }
                         });
                         tabLayout.setupWithViewPager(viewPager);


                         for (int i = 0; i < tabLayout.getTabCount(); i++) {
                             View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                             ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();

                             int marginInPx = (int) getResources().getDimension(R.dimen.bg_tab_margin_horizontal);
                             int marginInPx1 = (int) getResources().getDimension(R.dimen.tab_margin_vertical);
                             int marginBottomInPx = (int) getResources().getDimension(R.dimen.bg_tab_margin_horizontal);
                             int marginInPx2 = (int) getResources().getDimension(R.dimen.tab_margin_vertical);

                             p.setMargins(marginInPx, marginInPx1, marginBottomInPx, marginInPx2);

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

                         if (pageChangeListener != null) {
                             viewPager.removeOnPageChangeListener(pageChangeListener);
                         }
                         viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                             @Override
                             public void onPageScrolled(int i, float v, int i1) {

                             }

                             @Override
                             public void onPageSelected(int i) {
                                 for(int j=0; j<tabLayout.getTabCount();j++)
                                 {if(j!=i)
                                 {
                                     TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                     textView.setTypeface(fontTypeFace);
                                     textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                                     tabLayout.getTabAt(j).setCustomView(null);
                                     tabLayout.getTabAt(j).setCustomView(textView);
                                 }
                                 else
                                 {
                                     TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                                     textView.setTypeface(fontTypeFace);
                                     textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                     tabLayout.getTabAt(i).setCustomView(null);
                                     tabLayout.getTabAt(i).setCustomView(textView);
                                 }
                                 }

                             }

                             @Override
                             public void onPageScrollStateChanged(int i) {

                             }
                         });
                         if(duration!=null){
                             switch (duration){
                                 case "2w":
                                     viewPager.setCurrentItem(0);
                                     break;
                                 case "3m":
                                     viewPager.setCurrentItem(1);
                                     break;
                             }
                         }
                     }
                }, throwable -> {
                    // On error the refresh indicator stops and the throwable is logged. The pager
                    // keeps whatever adapter it already had, or none on the first load.
                    swipeRefreshLayout.setRefreshing(false);
                    Logger.logException(throwable);
                });
    }

    /**
     * Sets up the screen in a fixed order: redirection parsing, refresh control, spinner, title,
     * then the first load. The spinner selection must be set before callAPI because the new
     * adapter reads it.
     */
    @Override
    protected void onBindData(View view) {
        super.onBindData(view);

        if(sugoSurePref.getBGRedirection()!=null){
            String param = sugoSurePref.getBGRedirection();
            // The preference value is split on underscores: the third part is the duration and the
            // fourth part, if present, is the meal type. For example "x_y_3m_post" gives duration
            // 3m and meal type post, and "x_y_2w" gives 2w with meal type pre. Fewer than three
            // parts sets neither field.
            String[] split = param.split("_");
            if(split.length > 3){
                duration = split[2];
                mealsubclassification = split[3];
            }else{
                if(split.length == 3){
                    duration = split[2];
                    mealsubclassification = "pre";
                }
            }
            // Cleared after reading, so the redirection applies to this visit only.
            sugoSurePref.setBGRedirection(null);
        }

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.azure));
        // Shown before the first load. callAPI turns it on again, and its callbacks turn it off.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull runs the full load again, rebuilding the adapter, the tabs and the
                // listeners.
                callAPI();
            }
        });
        // Positions 0, 1 and 2 are Pre-Meal, Post-Meal and Bed/Dawn. The redirection switch below
        // and the position handed to NewTrendsBGAdapter both rely on this order.
        List<String> mealSpinnerArrayList = new ArrayList<>();
        mealSpinnerArrayList.add("Pre-Meal");
        mealSpinnerArrayList.add("Post-Meal");
        mealSpinnerArrayList.add("Bed/Dawn");
        CustomArrayAdapter arrayAdapter = new CustomArrayAdapter(getContext(), R.layout.spinner_item,mealSpinnerArrayList);
        mSpinner.setAdapter(arrayAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Broadcasts the chosen position to other subscribers. Pages that are already
                // built received the position only when the adapter was constructed.
                EventBus.getDefault().post(new MealTypeSelectedEvent(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Position 0 is the default. A meal type string that matches no case, such as "snack",
        // keeps it.
        mSpinner.setSelection(0);
        if(mealsubclassification!=null){
            switch (mealsubclassification){
                case "pre":
                    mSpinner.setSelection(0);
                    break;
                case "post":
                    mSpinner.setSelection(1);
                    break;
                case "bedtime":
                    mSpinner.setSelection(2);
                    break;
            }
        }
        ((MainActivity) getActivity()).setTitle("Blood Glucose");
        callAPI();
    }

    @Override
    public void onDestroy() {
        // Disposing stops the held request's callbacks from touching views after the fragment is
        // destroyed. A null disposable means callAPI never ran.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread while the fragment is registered. The null check covers events
     * that arrive when the spinner is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeSpinnerItemEvent event) {
        if (mSpinner != null) {
            mSpinner.setSelection(event.getPosition());

        }
    }

    /**
     * Supplies the meal-type spinner and uses bg_spinner_item for both the closed spinner and its
     * drop-down rows.
     */
    private class CustomArrayAdapter extends ArrayAdapter<String> {
        private List<String> objects;
        private Context context;

        public CustomArrayAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView,ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Inflates a new view on every call and sets its exercise_item_tv text to the label at
         * that position. Parent is passed with attachToRoot false, so layout params come from the
         * parent without adding the view to it.
         */
        public View getCustomView(int position, View convertView,ViewGroup parent) {

            LayoutInflater inflater
                    = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mySpinner = inflater.inflate(R.layout.bg_spinner_item, parent,false);

            TextView main_text = mySpinner.findViewById(R.id.exercise_item_tv);
            main_text.setText(objects.get(position));

            return mySpinner;
        }

        /**
         * Every row is selectable.
         */
        @Override
        public boolean isEnabled(int position) {
            return true;
        }
    }
}
