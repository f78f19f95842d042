package com.elnevik.sugosure.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.WeightTableItem;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsWeightFragment;

import java.util.ArrayList;

/**
 * Pages of the weight screen: the weight chart over the last two weeks and over the last three
 * months, each above the same table of weights and calories. 0 is two weeks, 1 three months.
 */
public class NewTrendsWeightAdapter extends FragmentStatePagerAdapter {

    private static final String[] PERIODS = {"2w", "3m"};
    private static final String[] TITLES = {"2 Weeks", "3 Months"};

    private ArrayList<WeightTableItem> weights;
    private UserManager userManager;
    private SugoSurePref sugoSurePref;

    public NewTrendsWeightAdapter(FragmentManager fm, ArrayList<WeightTableItem> weights, UserManager userManager, SugoSurePref sugoSurePref) {
        super(fm);
        this.weights = weights;
        this.userManager = userManager;
        this.sugoSurePref = sugoSurePref;
    }

    @Override
    public Fragment getItem(int position) {
        return TrendsWeightFragment.newInstance(NewTrendsActivityAdapter.chartUrl(sugoSurePref, "weight", PERIODS[position]),
                weights, userManager, sugoSurePref);
    }

    @Override
    public int getCount() {
        return PERIODS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
