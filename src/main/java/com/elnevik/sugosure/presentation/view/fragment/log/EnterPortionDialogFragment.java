/*
 * Shows a dialog for picking a portion from up to two snapping wheels, one of whole amounts and
 * one of fractions, both supplied through the arguments, and posts the chosen text on the default
 * EventBus. onCreateView reads the lists and a current quantity string, parses that quantity into
 * firstString and secondString, and scrolls each wheel so that text sits on the snap line. Scroll
 * listeners keep wholechosen and fractionchosen at the middle visible position, and OK turns those
 * positions back into list entries. A wheel whose list is null or empty is hidden and left out of
 * the result.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import com.elnevik.sugosure.data.event.PortionSelectedEvent;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.EnterPortionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class EnterPortionDialogFragment extends DialogFragment {

    @Inject
    SugoSurePref sugoSurePref;
    /**
     * These are the argument keys: two string lists for the wheels and the quantity to preselect.
     * newInstance writes them and onCreateView reads them back.
     */
    public static final String EXTRA_WHOLE = "EXTRA_WHOLE";
    public static final String EXTRA_FRACTION = "EXTRA_FRACTION";
    public static final String EXTRA_QUANTITY = "EXTRA_QUANTITY";
    /**
     * These hold the adapter positions of the middle rows. A position p stands for list entry p -
     * 1, the same offset the preselection scroll adds with indexOf + 1. Both stay null until that
     * wheel's listener first fires.
     */
    private Integer wholechosen, fractionchosen;
    /**
     * firstString holds the whole-part text. secondString holds the fraction as a fraction-list
     * entry or a decimal string, which must equal a fraction-list entry for preselection to find it.
     */
    private String firstString = null, secondString = null;

    /**
     * Either list may be null or empty, which hides that wheel. The quantity is split without a
     * null check, so it must be non-null.
     */
    public static EnterPortionDialogFragment newInstance(ArrayList<String> whole, ArrayList<String> fraction, String quantity) {
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_WHOLE, whole);
        args.putStringArrayList(EXTRA_FRACTION, fraction);
        args.putString(EXTRA_QUANTITY, quantity);
        EnterPortionDialogFragment fragment = new EnterPortionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_enter_portion, container, false);
        ButterKnife.bind(v);
        // Fills the injected sugoSurePref field from the application-wide component.
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
        ImageView closeIv = v.findViewById(R.id.iv_log_dialog_close);
        closeIv.setOnClickListener(view -> dismiss());
        TextView okBtn = v.findViewById(R.id.dialog_ok);


        RecyclerView enterwhole = v.findViewById(R.id.enter_weight_rv);
        LinearLayoutManager wholeLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        enterwhole.setLayoutManager(wholeLayoutManager);
        SnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(enterwhole);
        List<String> wholeData = new ArrayList<>();
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise be given arguments.
        ArrayList<String> wholeFromActivity = getArguments().getStringArrayList(EXTRA_WHOLE);
        ArrayList<String> fractionFromActivity = getArguments().getStringArrayList(EXTRA_FRACTION);
        String quantityFromActivity = getArguments().getString(EXTRA_QUANTITY);
        // The raw quantity is logged here, and the two parsed strings after parsing, so the parse
        // can be inspected.
        Log.w("PSY QUANTITY", quantityFromActivity);
        // Parses the quantity. A fraction token equal to a fraction-list entry is kept as it is.
        // Otherwise "2 ½" gives "2" and "0.50". "¾" alone gives only "0.75". "3" gives
        // only "3". Three or more tokens, or an unrecognised second token, leave the fraction
        // unset.
        String[] quantitySplit = quantityFromActivity.split(" ");
        // An empty quantity splits into one empty token, which becomes firstString. Its indexOf on
        // the whole list is then -1 unless the list holds an empty entry, and the wheel scrolls to
        // position 0.
        if (quantitySplit.length == 1) {
            if (fractionFromActivity != null && fractionFromActivity.contains(quantitySplit[0])) {
                secondString = quantitySplit[0];
            } else if (quantitySplit[0].equalsIgnoreCase("¼")) {
                secondString = "0.25";
            } else if (quantitySplit[0].equalsIgnoreCase("½")) {
                secondString = "0.50";
            } else if (quantitySplit[0].equalsIgnoreCase("¾")) {
                secondString = "0.75";
            } else {
                firstString = quantitySplit[0];
            }
        } else if (quantitySplit.length == 2) {
            firstString = quantitySplit[0];
            if (fractionFromActivity != null && fractionFromActivity.contains(quantitySplit[1])) {
                secondString = quantitySplit[1];
            } else if (quantitySplit[1].equalsIgnoreCase("¼")) {
                secondString = "0.25";
            } else if (quantitySplit[1].equalsIgnoreCase("½")) {
                secondString = "0.50";
            } else if (quantitySplit[1].equalsIgnoreCase("¾")) {
                secondString = "0.75";
            }
        }
        Log.w("PSY QUANTITY AFTER", firstString + " " + secondString);
        // The fraction wheel is set up before the whole wheel's listener because that listener
        // scrolls it, and the inner code needs these variables already declared.
        RecyclerView enterdeciweight = v.findViewById(R.id.enter_weight_decimal_rv);
        LinearLayoutManager deciweightLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        enterdeciweight.setLayoutManager(deciweightLayoutManager);
        SnapHelper deciweightHelper = new LinearSnapHelper();
        deciweightHelper.attachToRecyclerView(enterdeciweight);

        if (wholeFromActivity != null && !wholeFromActivity.isEmpty()) {
            wholeData.addAll(wholeFromActivity);

            final EnterPortionAdapter wholeAdapter = new EnterPortionAdapter(getContext(), wholeData);

            enterwhole.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int firstItem = wholeLayoutManager.findFirstVisibleItemPosition();
                    // This uses the same middle-row rule as the other wheel: first 4 and last 8
                    // give 4 + 2 = 6, which means list entry 5.
                    int itemCount = (Math.abs(wholeLayoutManager.findLastVisibleItemPosition() - firstItem)) / 2;
                    int selectedItem = itemCount + firstItem;
                    for (int i = 0; i < wholeAdapter.getItemCount(); i++) {
                        if (i == selectedItem) {
                            wholechosen = i;
                            wholeAdapter.setSelectedItemPosition(i);
                        }

                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only when scrolling settles does the listener check whether the whole wheel
                    // rests on position 1, its first list entry.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int firstItem = wholeLayoutManager.findFirstVisibleItemPosition();
                        int itemCount = (Math.abs(wholeLayoutManager.findLastVisibleItemPosition() - firstItem)) / 2;
                        int selectedItem = itemCount + firstItem;
                        for (int i = 0; i < wholeAdapter.getItemCount(); i++) {
                            if (i == selectedItem) {
                                wholechosen = i;
                                wholeAdapter.setSelectedItemPosition(i);
                            }

                        }
                        if (wholechosen == 1) {
                            // Position 3 is fraction entry index 2. The scrollToPosition call plus
                            // the posted snap mirror the initial preselection.
                            enterdeciweight.scrollToPosition(3);
                            enterdeciweight.smoothScrollToPosition(3);
                            enterdeciweight.post(() -> {
                                View view = deciweightLayoutManager.findViewByPosition(3);
                                if (null == view) return;
                                int[] snapDistance = deciweightHelper.calculateDistanceToFinalSnap(deciweightLayoutManager, view);
                                if (snapDistance == null) return;
                                if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                                    enterdeciweight.smoothScrollBy(snapDistance[0], snapDistance[1]);
                                }
                            });
                        }
                    }
                }
            });

            enterwhole.setAdapter(wholeAdapter);
            // A parsed whole text goes to indexOf + 1. With only a fraction parsed the wheel goes
            // to position 1, the first whole entry, and with nothing parsed to position 2. For
            // "¾", firstString is null and secondString is "0.75", so the wheel lands on position
            // 1. A whole token missing from the list gives indexOf -1 and position 0.
            if (firstString != null) {
                enterwhole.scrollToPosition(wholeData.indexOf(firstString) + 1);
                enterwhole.smoothScrollToPosition(wholeData.indexOf(firstString) + 1);
            } else {
                if (secondString == null) {
                    enterwhole.scrollToPosition(2);
                    enterwhole.smoothScrollToPosition(2);
                } else {
                    enterwhole.scrollToPosition(1);
                    enterwhole.smoothScrollToPosition(1);
                }

            }
            // This branch must match the one above, because it measures the same target row after
            // layout and nudges it onto the snap line.
            enterwhole.post(() -> {
                View view;
                if (firstString != null) {
                    view = wholeLayoutManager.findViewByPosition(wholeData.indexOf(firstString) + 1);
                } else {
                    if (secondString == null) {
                        view = wholeLayoutManager.findViewByPosition(2);
                    } else {
                        view = wholeLayoutManager.findViewByPosition(1);
                    }
                }
                if (null == view) return;
                int[] snapDistance = helper.calculateDistanceToFinalSnap(wholeLayoutManager, view);
                if (snapDistance == null) return;
                if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                    enterwhole.smoothScrollBy(snapDistance[0], snapDistance[1]);
                }
            });
        } else {
            // With the whole wheel hidden, OK takes the fraction-only branch, so wholechosen is
            // not read.
            enterwhole.setVisibility(View.GONE);
        }


        List<String> deciData = new ArrayList<>();
        if (fractionFromActivity != null && !fractionFromActivity.isEmpty()) {
            deciData.addAll(fractionFromActivity);
            final EnterPortionAdapter deciWeight = new EnterPortionAdapter(getContext(), deciData);

            // The fraction wheel reacts only in onScrolled; unlike the whole wheel, it has no
            // handling for when scrolling settles.
            enterdeciweight.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int firstItem = deciweightLayoutManager.findFirstVisibleItemPosition();
                    int itemCount = (Math.abs(deciweightLayoutManager.findLastVisibleItemPosition() - firstItem)) / 2;
                    int selectedItem = itemCount + firstItem;
                    for (int i = 0; i < deciWeight.getItemCount(); i++) {
                        if (i == selectedItem) {
                            fractionchosen = i;
                            deciWeight.setSelectedItemPosition(i);
                        }


                    }

                }
            });

            enterdeciweight.setAdapter(deciWeight);
            if (secondString != null) {
                // A fraction found at index 1 scrolls to position 2. With no parsed fraction the
                // wheel starts at position 1, the first entry.
                enterdeciweight.scrollToPosition(deciData.indexOf(secondString) + 1);
                enterdeciweight.smoothScrollToPosition(deciData.indexOf(secondString) + 1);
            } else {
                enterdeciweight.scrollToPosition(1);
                enterdeciweight.smoothScrollToPosition(1);
            }
            enterdeciweight.post(() -> {
                View view;
                if (secondString != null) {
                    view = deciweightLayoutManager.findViewByPosition(deciData.indexOf(secondString) + 1);
                } else {
                    view = deciweightLayoutManager.findViewByPosition(1);
                }
                if (null == view) return;
                int[] snapDistance = deciweightHelper.calculateDistanceToFinalSnap(deciweightLayoutManager, view);
                if (snapDistance == null) return;
                if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                    enterdeciweight.smoothScrollBy(snapDistance[0], snapDistance[1]);
                }
            });
        } else {
            // With the fraction wheel hidden, OK takes the whole-only branch, so fractionchosen is
            // not read.
            enterdeciweight.setVisibility(View.GONE);
        }
        okBtn.setOnClickListener(view -> {
            // With both wheels shown, the result joins whole and fraction with a space: whole
            // position 3 and fraction position 2 give whole.get(2) + " " + fraction.get(1). trim
            // drops that space when an entry is blank.
            if (wholeFromActivity != null && fractionFromActivity != null && !wholeFromActivity.isEmpty() && !fractionFromActivity.isEmpty()) {
                String weight = wholeFromActivity.get(wholechosen - 1) + " " + fractionFromActivity.get(fractionchosen - 1);
                EventBus.getDefault().post(new PortionSelectedEvent(weight.trim()));
            } else {
                // When one list is missing, only the other wheel's entry is posted.
                if (wholeFromActivity == null || wholeFromActivity.isEmpty()) {
                    String weight = fractionFromActivity.get(fractionchosen - 1);
                    EventBus.getDefault().post(new PortionSelectedEvent(weight.trim()));
                } else {
                    if (fractionFromActivity == null || fractionFromActivity.isEmpty()) {
                        String weight = wholeFromActivity.get(wholechosen - 1);
                        EventBus.getDefault().post(new PortionSelectedEvent(weight.trim()));
                    }
                }
            }
            // dismiss runs after whichever branch posted the event.
            dismiss();
        });
        // An outside touch cancels the dialog and nothing is posted.
        getDialog().setCanceledOnTouchOutside(true);
        return v;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is dropped here, before any content is attached to the window.
        if (dialog.getWindow() != null) {
            //remove the top space
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (null != dialog && null != dialog.getWindow()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;
            // The window takes 90 percent of the display width, so 720 pixels become 648, and it
            // wraps its content vertically.
            dialog.getWindow().setLayout((int) (deviceWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


}
