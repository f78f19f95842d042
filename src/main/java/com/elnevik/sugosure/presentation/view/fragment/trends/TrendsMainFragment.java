package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.NewTrendsActivitySelectedEvent;
import com.elnevik.sugosure.data.event.NewTrendsBgSelectedEvent;
import com.elnevik.sugosure.data.event.NewTrendsWeightSelectedEvent;
import com.elnevik.sugosure.databinding.FragmentNewTrendsMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Trends tab page. Hosts TrendsFragment in its container and swaps in the steps, weight or blood
 * glucose detail screen when a trends card (or a chart redirect) selects one; each detail goes on
 * the child back stack, which MainActivity pops on back and on tab changes.
 */
public class TrendsMainFragment extends Fragment {

    public static TrendsMainFragment newInstance() {
        return new TrendsMainFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentNewTrendsMainBinding binding = FragmentNewTrendsMainBinding.inflate(inflater, container, false);
        // After re-creation the child fragment manager restores its own fragments.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, TrendsFragment.newInstance())
                    .commit();
        }
        return binding.getRoot();
    }

    private void showDetail(Fragment fragment) {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTrendsActivitySelectedEvent event) {
        showDetail(new TrendsActivityMainFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTrendsWeightSelectedEvent event) {
        showDetail(new TrendsWeightMainFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTrendsBgSelectedEvent event) {
        showDetail(new TrendsBGMainFragment());
    }
}
