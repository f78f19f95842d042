/*
 * Lets the user pick a weight with two snapping vertical wheels, one for whole units and one for a
 * tenths digit, and posts the result as a WeightSelectedEvent on the default EventBus. The
 * whole-unit range comes from the minimum and maximum in the injected SugoSurePref. Each wheel's
 * scroll listener stores the list position at the middle of the visible rows in weight or
 * decimalWeight. On open, both wheels are scrolled to the weight passed in the arguments, or to 60
 * by default, using a position offset of 2 that the OK handler subtracts again.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.WeightSelectedEvent;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.EnterWeightAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EnterWeightDialogFragment extends DialogFragment {
    public static final String EXTRA_WEIGHT = "EXTRA_WEIGHT";
    @Inject
    SugoSurePref sugoSurePref;

    /**
     * Both fields hold adapter positions, not values; the OK handler converts them. The
     * constructor defaults are what get posted if OK is tapped before any scroll callback, and
     * decimalWeight 2 maps to a tenths value of 0.
     */
    private int weight;
    private int decimalWeight;

    public EnterWeightDialogFragment() {
        weight = 600;
        decimalWeight = 2;
    }

    public static EnterWeightDialogFragment newInstance(String weight) {

        Bundle args = new Bundle();
        args.putString(EXTRA_WEIGHT, weight);

        EnterWeightDialogFragment fragment = new EnterWeightDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_enter_weight, container, false);

        ButterKnife.bind(view);
        // Injection has to run here, before sugoSurePref is read below for the range and the
        // position offsets.
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);

        ImageView closeButton = view.findViewById(R.id.iv_log_dialog_close);

        closeButton.setOnClickListener((View v) -> dismiss());

        TextView ok = view.findViewById(R.id.dialog_ok);

        RecyclerView homeItemRecyclerView = view.findViewById(R.id.enter_weight_rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        homeItemRecyclerView.setLayoutManager(linearLayoutManager);
        // LinearSnapHelper makes each fling settle with one row aligned to the snap point, and the
        // center calculation below relies on that.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(homeItemRecyclerView);

        List<Integer> weightList = new ArrayList<>();

        Log.w("MIN WEIGHT", sugoSurePref.getWeightMin() + "");
        Log.w("MAX WEIGHT", sugoSurePref.getWeightMax() + "");

        // If either bound is 0, the list runs from min to 2000. Otherwise it runs from min
        // to max inclusive.
        if (sugoSurePref.getWeightMin() == 0 || sugoSurePref.getWeightMax() == 0) {
            for (int i = sugoSurePref.getWeightMin(); i <= 2000; i++)
                weightList.add(i);
        }else {
            for (int i = sugoSurePref.getWeightMin(); i <= sugoSurePref.getWeightMax(); i++)
                weightList.add(i);
        }

        EnterWeightAdapter enterWeightAdapter = new EnterWeightAdapter(getContext(), weightList);

        homeItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The center is the middle of the visible range; for example, rows 40 to 46 give
                // 40 + 3 = 43. The loop assigns only when center lies within 0..itemCount-1, so a
                // -1 from an empty layout keeps the previous selection.
                int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                int center = firstVisible + (Math.abs (lastVisible - firstVisible) / 2);

                for (int i = 0; i < enterWeightAdapter.getItemCount(); i++) {
                    if (i == center) {
                        weight = i;
                        enterWeightAdapter.setSelectedItemPosition(i);
                    }
                }
            }
        });
        homeItemRecyclerView.setAdapter(enterWeightAdapter);

        RecyclerView decimalItemRecyclerView = view.findViewById(R.id.enter_weight_decimal_rv);
        LinearLayoutManager decimalLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        decimalItemRecyclerView.setLayoutManager(decimalLinearLayoutManager);
        SnapHelper decimalSnapHelper = new LinearSnapHelper();
        decimalSnapHelper.attachToRecyclerView(decimalItemRecyclerView);

        List<Integer> decimalList = new ArrayList<>();
        // The decimal wheel has ten rows, the tenths digits 0 to 9.
        for (int i = 0; i <= 9; i++)
            decimalList.add(i);

        EnterWeightAdapter decimalAdapter = new EnterWeightAdapter(getContext(), decimalList);

        decimalItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisible = decimalLinearLayoutManager.findFirstVisibleItemPosition();
                int lastVisible = decimalLinearLayoutManager.findLastVisibleItemPosition();
                int center = firstVisible + (Math.abs (lastVisible - firstVisible) / 2);

                for (int i = 0; i < decimalAdapter.getItemCount(); i++) {
                    if (i == center) {
                        decimalWeight = i;
                        decimalAdapter.setSelectedItemPosition(i);
                    }
                }
            }
        });
        decimalItemRecyclerView.setAdapter(decimalAdapter);

        /* Default position: weight 60, offset by the minimum weight and two empty padding slots */
        int weightPosition = (60 - sugoSurePref.getWeightMin()) + 2;

        if (getArguments() != null) {
            String weightString = getArguments().getString(EXTRA_WEIGHT);

            // A missing, empty or "0" weight falls through to the default position of 60 instead.
            if(weightString != null && !weightString.isEmpty() && !weightString.equals("0")){
                try {
                    // Position is the value minus the minimum plus 2, truncated. For example,
                    // "75.5" with minimum 30 gives (int)47.5 = 47. The instant jump brings the row
                    // into the laid-out range, and the smooth scroll animates toward it.
                    homeItemRecyclerView.scrollToPosition((int)((Double.valueOf(weightString)) -  sugoSurePref.getWeightMin() + 2));
                    homeItemRecyclerView.smoothScrollToPosition((int)((Double.valueOf(weightString)) -  sugoSurePref.getWeightMin() + 2));
                    // Splitting on a literal dot yields the tenths digit. For example, "75.5"
                    // gives "5", which is decimal position 7. A value without a dot leaves the
                    // decimal wheel at its start.
                    String test[] = weightString.split("\\.");
                    if (test.length > 1) {
                        decimalItemRecyclerView.scrollToPosition((int)(Double.valueOf(test[1]) + 2));
                        decimalItemRecyclerView.smoothScrollToPosition((int)(Double.valueOf(test[1]) + 2));

                        // This runs after the next layout pass, when the target row may exist as a
                        // view. The snap helper's distance then nudges the row into the snap
                        // position, and a zero distance means it is already aligned. If the row is
                        // not laid out, the adjustment is skipped.
                        decimalItemRecyclerView.post(() -> {
                            View targetView = decimalLinearLayoutManager.findViewByPosition((int)(Double.valueOf(test[1]) + 2));
                            if (targetView == null) {
                                return;
                            }
                            int[] distanceToScroll = decimalSnapHelper.calculateDistanceToFinalSnap(decimalLinearLayoutManager, targetView);
                            if (distanceToScroll != null && !(distanceToScroll[0] == 0 && distanceToScroll[1] == 0)) {
                                decimalItemRecyclerView.smoothScrollBy(distanceToScroll[0], distanceToScroll[1]);
                            }
                        });
                    }
                    homeItemRecyclerView.post(() -> {
                        View targetView = linearLayoutManager.findViewByPosition((int)((Double.valueOf(weightString)) -  sugoSurePref.getWeightMin() + 2));
                        if (targetView == null) {
                            return;
                        }
                        int[] distanceToScroll = snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, targetView);
                        if (distanceToScroll != null && !(distanceToScroll[0] == 0 && distanceToScroll[1] == 0)) {
                            homeItemRecyclerView.smoothScrollBy(distanceToScroll[0], distanceToScroll[1]);
                        }
                    });

                } catch (IllegalArgumentException e) {
                    // Reached when the weight string is not numeric, because NumberFormatException
                    // is an IllegalArgumentException. The value is logged to Crashlytics and the
                    // wheels stay where they were.
                    FirebaseCrashlytics crs = FirebaseCrashlytics.getInstance();
                    crs.log("Last weight is " + weightString);
                }
            } else {
                // The same jump, animate and snap sequence as above, aimed at the default position
                // of 60.
                homeItemRecyclerView.scrollToPosition(weightPosition);
                homeItemRecyclerView.smoothScrollToPosition(weightPosition);

                homeItemRecyclerView.post(() -> {
                    View targetView = linearLayoutManager.findViewByPosition(weightPosition);
                    if (targetView == null) {
                        return;
                    }
                    int[] distanceToScroll = snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, targetView);
                    if (distanceToScroll != null && !(distanceToScroll[0] == 0 && distanceToScroll[1] == 0)) {
                        homeItemRecyclerView.smoothScrollBy(distanceToScroll[0], distanceToScroll[1]);
                    }
                });
            }
        } else {
            // With no arguments at all, the wheel gets the same default handling as an empty
            // weight.
            homeItemRecyclerView.scrollToPosition(weightPosition);
            homeItemRecyclerView.smoothScrollToPosition(weightPosition);
            homeItemRecyclerView.post(() -> {
                View targetView = linearLayoutManager.findViewByPosition(weightPosition);
                if (targetView == null) {
                    return;
                }
                int[] distanceToScroll = snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, targetView);
                if (distanceToScroll != null && !(distanceToScroll[0] == 0 && distanceToScroll[1] == 0)) {
                    homeItemRecyclerView.smoothScrollBy(distanceToScroll[0], distanceToScroll[1]);
                }
            });
        }

        ok.setOnClickListener((View v) -> {
            // Converts positions back to a value: the whole part is weight + minimum - 2 and the
            // tenths part is (decimalWeight - 2) / 10.0. With minimum 30, weight 47 and
            // decimalWeight 7, this posts "75.5", which reverses the opening scroll.
            EventBus.getDefault().post(new WeightSelectedEvent(String.valueOf((weight + sugoSurePref.getWeightMin() - 2) + (decimalWeight - 2) / 10.0)));
            dismiss();
        });

        // Unlike the time dialog, tapping outside dismisses this dialog without posting anything.
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            // The title feature must be requested before content is set, which is why it happens
            // while the dialog is created.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width = metrics.widthPixels;
            // Width is 90% of the screen and height wraps the content; the window is centred with
            // a transparent background.
            dialog.getWindow().setLayout((int) (((double) width) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
