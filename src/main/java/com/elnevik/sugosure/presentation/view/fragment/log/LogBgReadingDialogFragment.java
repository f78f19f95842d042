/*
 * Shows a popup listing uploaded blood glucose readings. The list is built into the arguments
 * bundle by newInstance, then read back in onCreateView and bound to a vertical RecyclerView
 * through LogBgUploadedAdapter. onCreateDialog removes the title, and onStart sizes the window to
 * 90% of the screen width and centres it. The rxBus field is filled only in onViewCreated, after
 * the view already exists. Every dismissal posts a ScrollToPageEvent on the default EventBus so
 * another screen can move to its two weeks page.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.LogBgUploadedAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment Pop up. Show the uploaded BG controls.
 */
public class LogBgReadingDialogFragment extends DialogFragment {
    /**
     * Bundle key written by newInstance and read by onCreateView. Both must use the same key, or
     * onCreateView gets a null list.
     */
    private static final String EXTRA_LIST = "EXTRA_LIST";

    private ImageView bgDialogCloseIv;
    private RecyclerView recyclerView;
    private LogBgUploadedAdapter logBGUploadedAdapter;
    private ArrayList<BloodGlucoseControl> bgList;

    @Inject
    RxBus rxBus;

    /**
     * Builds the fragment through arguments rather than a constructor parameter, because the
     * framework restores a fragment's arguments when it recreates the fragment.
     */
    public static LogBgReadingDialogFragment newInstance(ArrayList<BloodGlucoseControl> items) {

        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_LIST, items);
        LogBgReadingDialogFragment fragment = new LogBgReadingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bg, container, false);
        recyclerView = view.findViewById(R.id.rv_list);
        // Relies on the fragment having been built by newInstance. Without arguments,
        // getArguments() returns null and this line throws.
        bgList = getArguments().getParcelableArrayList(EXTRA_LIST);

        bgDialogCloseIv = view.findViewById(R.id.bg_dialog_close_iv);
        bgDialogCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Must run after recyclerView and bgList are assigned above, since the adapter is built
        // from bgList.
        initRvList();
        // getDialog() is already set here because DialogFragment creates its dialog before it
        // inflates the view.
        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs after onCreateView has returned, so rxBus is still null while the view is
        // being built.
        SugoSureApplication.getInstance().getApplicationComponent().inject(LogBgReadingDialogFragment.this);
    }

    private void initRvList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        logBGUploadedAdapter = new LogBgUploadedAdapter(bgList, getContext());
        recyclerView.setAdapter(logBGUploadedAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature only works before the dialog's content is set, which is why it is called
        // here and not in onStart.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // hide the dialog title
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        // The window's size is set here, once the dialog exists and is about to be shown. For
        // example, a display 1080 px wide gives a dialog (int) (1080 * 0.9) = 972 px wide, with
        // the height following its content.
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                final int displayWidth = displayMetrics.widthPixels;
                // set the dialog width to 90% of the screen width
                dialog.getWindow().setLayout((int) ((double) displayWidth * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT);
                // this will position the dialog in the center of the screen
                // it can be any value within Gravity.class
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Runs on every dismissal, whether from the close icon, the back button or code, so the
        // scroll event is always posted.
        super.onDismiss(dialog);

        // Go to the two weeks page
        EventBus.getDefault().post(new ScrollToPageEvent("two_weeks"));
    }
}
