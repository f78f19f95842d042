package com.elnevik.sugosure.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.databinding.ActivityIntroBinding;
import com.elnevik.sugosure.presentation.view.fragment.intro.Intro1Fragment;
import com.elnevik.sugosure.presentation.view.fragment.intro.Intro2Fragment;
import com.elnevik.sugosure.presentation.view.fragment.intro.Intro3Fragment;
import com.elnevik.sugosure.presentation.view.fragment.intro.Intro4Fragment;
import com.elnevik.sugosure.viewmodel.ViewModel;

/**
 * Onboarding shown by the splash while nobody is logged in and the registration screens are still
 * on. Four static pages with a dot indicator; next moves one page on and, on the last page, opens
 * the login screen, as skip does at once. The flag that hides this screen is cleared by a
 * successful login, not here.
 */
public class IntroActivity extends BaseActivity {

    private ActivityIntroBinding binding;

    public static Intent getCallingIntent(Activity activity) {
        return new Intent(activity, IntroActivity.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_intro;
    }

    @Override
    protected void onSetContentView() {
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        binding.introViewpager.setAdapter(new IntroPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.introViewpager);

        binding.nextBtn.setOnClickListener(v -> {
            int next = binding.introViewpager.getCurrentItem() + 1;
            if (next < binding.introViewpager.getAdapter().getCount()) {
                binding.introViewpager.setCurrentItem(next);
            } else {
                goToLogin();
            }
        });
        binding.skipTv.setOnClickListener(v -> goToLogin());
    }

    /**
     * Starts login the way Navigator.navigateToLogin does (no component injects this screen, so it
     * has no Navigator), and finishes, so back from the login screen does not return here.
     */
    private void goToLogin() {
        startActivity(LoginActivity.getCallingIntent(this));
        finish();
    }

    private static class IntroPagerAdapter extends FragmentPagerAdapter {

        private IntroPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return Intro1Fragment.newInstance();
                case 1:
                    return Intro2Fragment.newInstance();
                case 2:
                    return Intro3Fragment.newInstance();
                default:
                    return Intro4Fragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
