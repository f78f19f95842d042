/*
 * Shows the diary screen as a four-page pager with a tab strip, switches pages when bus events
 * arrive, and reports each page shown to analytics. Dependencies come from a Dagger subcomponent
 * in onInject, and ButterKnife binds the views. onBindData wires the inner DiaryAdapter, the tabs
 * and two page-change listeners. The first listener sends one screen event per selected page; the
 * second restyles every tab so only the selected one has white text. Page indices 0 to 3 are
 * shared by the adapter, the event handlers and both listeners, so all of them must keep the same
 * order.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.DiaryEvent;
import com.elnevik.sugosure.data.event.DiaryTabVisibleEvent;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.di.module.DiaryModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.widget.DisabledSwipeViewPager;
import com.elnevik.sugosure.viewmodel.DiaryViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaryFragment extends BaseFragment {

    @BindView(R.id.diary_vp)
    DisabledSwipeViewPager viewPager;

    @BindView(R.id.diary_tl)
    TabLayout tabLayout;

    @Inject
    DiaryViewModel diaryViewModel;

    @Inject
    RxBus rxBus;

    @Inject
    UserManager userManager;

    /**
     * Receives a screen name from the page-change listener and, for the case where the page does
     * not change, from the tab-visible handler.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    protected ViewModel getViewModel() {
        return diaryViewModel;
    }

    /**
     * The arguments bundle is empty; no parameters are passed to the fragment.
     */
    public static DiaryFragment newInstance() {
        Bundle bundle = new Bundle();
        DiaryFragment fragment = new DiaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInject() {
        // The base class runs first, then a subcomponent built with DiaryModule fills this
        // fragment's @Inject fields.
        super.onInject();
        SugoSureApplication.getInstance()
                .getApplicationComponent()
                .plus(new DiaryModule())
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration lasts from onCreate to onDestroy, which is longer than the view exists,
        // so handlers can run while viewPager is unbound and null; that is why both handlers check
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiaryTabVisibleEvent event) {
        // When on diary tab change to All tab view
        if (viewPager != null) {
            // ViewPager calls onPageSelected only when the page actually changes, so if page 0 is
            // already showing the listener would send nothing; the screen event is sent here only
            // for that case, which avoids a duplicate when the page does change.
            if (viewPager.getCurrentItem() == 0) {
                analyticsTracker.sendScreenEvent("Diary All");
            }
            viewPager.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiaryEvent event) {
        if (viewPager != null) {
            // Maps a page key to the index DiaryAdapter uses; for example "diary_meal" selects 1,
            // the Meals page. Unknown keys change nothing. getPage must not be null, because a
            // switch on a String calls hashCode on it. Selecting a different page fires both
            // page-change listeners, so analytics and tab colours follow the change.
            switch (event.getPage()) {
                case "diary_all":
                    viewPager.setCurrentItem(0);
                    break;
                case "diary_meal":
                    viewPager.setCurrentItem(1);
                    break;
                case "diary_entries":
                    viewPager.setCurrentItem(2);
                    break;
                case "diary_bp":
                    viewPager.setCurrentItem(3);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        // Pages go into this fragment's child FragmentManager.
        final DiaryAdapter adapter = new DiaryAdapter(getChildFragmentManager());
        // With four pages, a limit of 3 keeps every page other than the current one alive, so all
        // four child fragments stay created when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Sends one analytics screen event for each newly selected index; it does not fire for the
        // page shown first after setAdapter.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        analyticsTracker.sendScreenEvent("Diary All");
                        break;
                    case 1:
                        analyticsTracker.sendScreenEvent("Diary Meals");
                        break;
                    case 2:
                        analyticsTracker.sendScreenEvent("Diary Entries");
                        break;
                    case 3:
                        analyticsTracker.sendScreenEvent("Diary BP");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must follow setAdapter: the tabs are created from the adapter's count and getPageTitle,
        // and both loops below depend on those tabs already existing.
        tabLayout.setupWithViewPager(viewPager);

        //Margin between tab in tab layout
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // A TabLayout's first child is the strip that holds one view per tab, so index i here
            // is tab i; its layout params are cast to margin params.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // getDimension returns pixels as a float and the cast truncates, so a dimension of
            // 12.6px becomes a 12px margin.
            p.setMargins((int) getResources().getDimension(R.dimen.diary_tab_margin_horizontal),
                    (int) getResources().getDimension(R.dimen.diary_tab_margin_vertical),
                    (int) getResources().getDimension(R.dimen.diary_tab_margin_horizontal),
                    (int) getResources().getDimension(R.dimen.diary_tab_margin_vertical));
            // Margins changed in place take effect only after a new layout pass.
            tab.requestLayout();
        }

        // One Typeface is loaded from assets and shared by every tab label, including the labels
        // the second listener builds later.
        final Typeface fontTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");

        // Sets the initial look, because no page-selected callback fires for the first page: tab
        // 0, which is shown after setAdapter, gets white text and the others get blue grey.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i != 0) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                tv.setTypeface(fontTypeFace);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                tabLayout.getTabAt(i).setCustomView(null);
                tabLayout.getTabAt(i).setCustomView(tv);
            } else {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                tv.setTypeface(fontTypeFace);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tabLayout.getTabAt(i).setCustomView(null);
                tabLayout.getTabAt(i).setCustomView(tv);
            }
        }
        // On every selection, rebuilds every tab label with a freshly inflated view. The selected
        // index gets white text and all others get blue grey; for example, selecting 2 leaves tabs
        // 0, 1 and 3 blue grey and makes tab 2 white.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int x = 0; x < tabLayout.getTabCount(); x++) {
                    if (x != position) {
                        TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                        tv.setTypeface(fontTypeFace);
                        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                        tabLayout.getTabAt(x).setCustomView(null);
                        tabLayout.getTabAt(x).setCustomView(tv);
                    } else {
                        TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
                        tv.setTypeface(fontTypeFace);
                        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        tabLayout.getTabAt(position).setCustomView(null);
                        tabLayout.getTabAt(position).setCustomView(tv);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_diary;
    }

    /**
     * Supplies the four diary pages in a fixed order, returning a new fragment instance on each
     * getItem call for positions 0 to 3.
     */
    private class DiaryAdapter extends FragmentStatePagerAdapter {

        private int NUM_PAGES = 4;

        private DiaryAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = DiaryAllFragment.newInstance();
                    break;
                case 1:
                    fragment = DiaryMealsFragment.newInstance();
                    break;
                case 2:
                    fragment = DiaryEntryFragment.newInstance();
                    break;
                case 3:
                    fragment = DiaryBPFragment.newInstance();
                    break;
                default:
                    // Not reached through the pager, which asks only for positions below getCount.
                    return null;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.diary_tab_all);
                case 1:
                    return getString(R.string.diary_tab_meals);
                case 2:
                    return getString(R.string.diary_tab_entry);
                case 3:
                    return getString(R.string.diary_tab_bp);
            }
            return "";
        }


        @Override
        public int getCount() {
            return NUM_PAGES;
        }

    }
}
