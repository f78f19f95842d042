package com.elnevik.sugosure.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGFragment;

import java.util.ArrayList;

/**
 * Pages of the blood glucose screen: 0 is the last two weeks ("2w"), 1 the last three months
 * ("3m"), the order TrendsBGMainFragment follows for a redirect. Both pages start on the meal type
 * the spinner showed when the adapter was made (0 pre-meal, 1 post-meal, 2 bedtime/dawn); later
 * spinner changes reach the pages as MealTypeSelectedEvent.
 */
public class NewTrendsBGAdapter extends FragmentStatePagerAdapter {

    private static final String[] PERIODS = {"2w", "3m"};
    private static final String[] TITLES = {"2 Weeks", "3 Months"};

    private ArrayList<BloodGlucoseControl> bloodGlucoseControls;
    private int spinnerPos;

    /**
     * userManager and sugoSurePref are not kept: TrendsBGFragment has its own injected, and builds
     * its chart URL itself from the meal type and the period.
     */
    public NewTrendsBGAdapter(FragmentManager fm, ArrayList<BloodGlucoseControl> bloodGlucoseControls, UserManager userManager, SugoSurePref sugoSurePref, int spinnerPos) {
        super(fm);
        this.bloodGlucoseControls = bloodGlucoseControls;
        this.spinnerPos = spinnerPos;
    }

    @Override
    public Fragment getItem(int position) {
        return TrendsBGFragment.newInstance(spinnerPos, PERIODS[position], bloodGlucoseControls);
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
