package com.elnevik.sugosure.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elnevik.sugosure.data.http.api.ApiRoutes;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsActivityFragment;

import java.util.ArrayList;

/**
 * Pages of the steps screen: the steps chart over the last two weeks and over the last three
 * months, each above the same table of days. Positions are fixed: 0 is two weeks, 1 three months.
 */
public class NewTrendsActivityAdapter extends FragmentStatePagerAdapter {

    /**
     * Last path segment of the chart URL for each page, in page order.
     */
    private static final String[] PERIODS = {"2w", "3m"};
    private static final String[] TITLES = {"2 Weeks", "3 Months"};

    private ArrayList<Step> steps;
    private UserManager userManager;
    private SugoSurePref sugoSurePref;

    public NewTrendsActivityAdapter(FragmentManager fm, ArrayList<Step> steps, UserManager userManager, SugoSurePref sugoSurePref) {
        super(fm);
        this.steps = steps;
        this.userManager = userManager;
        this.sugoSurePref = sugoSurePref;
    }

    @Override
    public Fragment getItem(int position) {
        return TrendsActivityFragment.newInstance(chartUrl(sugoSurePref, "steps", PERIODS[position]),
                steps, userManager, sugoSurePref);
    }

    @Override
    public int getCount() {
        return PERIODS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /**
     * The chart pages are served by the backend the user signed in to, or by the default host
     * when no API URL is stored. For example "https://host/api/v2/charts/steps/2w".
     */
    static String chartUrl(SugoSurePref sugoSurePref, String kind, String period) {
        String baseUrl = (sugoSurePref.getApiUrl() != null && !sugoSurePref.getApiUrl().isEmpty())
                ? sugoSurePref.getApiUrl() : ApiRoutes.BASE_URL;
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        return baseUrl + "api/v2/charts/" + kind + "/" + period;
    }
}
