package com.elnevik.sugosure.presentation.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.HomeActivitySelectedEvent;
import com.elnevik.sugosure.data.event.HomeBgSelectedEvent;
import com.elnevik.sugosure.data.event.HomeWeightSelectedEvent;
import com.elnevik.sugosure.data.model.corepatient.PatientResponse;
import com.elnevik.sugosure.databinding.FragmentHomeMainBinding;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsActivityMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsWeightMainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Today tab page. Hosts HomeFragment in its container and swaps in the steps, weight or blood
 * glucose detail screen when a Home card is tapped; each detail goes on the child back stack,
 * which MainActivity pops on back and on tab changes.
 */
public class HomeMainFragment extends Fragment {

    private static final String EXTRA_PATIENT_RESPONSE = "EXTRA_PATIENT_RESPONSE";

    public static HomeMainFragment newInstance(PatientResponse patientResponse) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PATIENT_RESPONSE, patientResponse);
        HomeMainFragment fragment = new HomeMainFragment();
        fragment.setArguments(args);
        return fragment;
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
        FragmentHomeMainBinding binding = FragmentHomeMainBinding.inflate(inflater, container, false);
        // After re-creation the child fragment manager restores its own fragments.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_home_container) == null) {
            PatientResponse patientResponse = getArguments() != null ? getArguments().getParcelable(EXTRA_PATIENT_RESPONSE) : null;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_home_container, HomeFragment.newInstance(patientResponse))
                    .commit();
        }
        return binding.getRoot();
    }

    private void showDetail(Fragment fragment) {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_home_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeActivitySelectedEvent event) {
        showDetail(new TrendsActivityMainFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeWeightSelectedEvent event) {
        showDetail(new TrendsWeightMainFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeBgSelectedEvent event) {
        showDetail(new TrendsBGMainFragment());
    }
}
