/*
 * Shows a 24-hour time picker in a title-less dialog and hands the chosen hour and minute back
 * through the EnterTime callback when OK is tapped. A newInstance factory stores a type string,
 * and optionally an hour and minute, in the arguments, and onCreateView reads them to preset the
 * picker. onAttach takes the host context as the listener when it implements EnterTime; otherwise
 * the OK handler falls back to the target fragment. onCreateDialog removes the title and
 * background, and onStart sizes the window to 90% of the screen width.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.R;

import java.util.Calendar;

public class EnterTimeDialogFragment extends DialogFragment {
    /**
     * These are argument keys. Hour and minute are stored as strings and parsed with
     * Integer.valueOf in onCreateView, so callers must pass numeric text such as "8" and "30".
     */
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_HOUR = "EXTRA_HOUR";
    public static final String EXTRA_MINUTE = "EXTRA_MINUTE";

    /**
     * Set in onAttach only when the host context implements EnterTime. It stays null otherwise,
     * which switches the OK handler to the target fragment.
     */
    private EnterTime mListener;

    public EnterTimeDialogFragment() {
    }

    /**
     * With type "currentTime" the picker starts at the device clock. With the meal types nothing
     * is preset and the picker keeps its own initial time.
     */
    public static EnterTimeDialogFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE, type);

        EnterTimeDialogFragment fragment = new EnterTimeDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static EnterTimeDialogFragment newInstance(String type, String hour, String minute) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE, type);
        args.putString(EXTRA_HOUR, hour);
        args.putString(EXTRA_MINUTE, minute);

        EnterTimeDialogFragment fragment = new EnterTimeDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_enter_time, container, false);

        final TimePicker timePicker = view.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);

        ImageView closeButton = view.findViewById(R.id.iv_log_dialog_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView ok = view.findViewById(R.id.enter_time_dialog_ok_tv);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An attached host takes priority over the target fragment. On the fallback path a
                // target fragment must be set and must implement EnterTime, or the cast fails.
                if (mListener != null) {
                    mListener.passData(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                } else {
                    // No attached listener: pass the time to the target fragment instead
                    ((EnterTime) getTargetFragment()).passData(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                }

                dismiss();
            }
        });


        String type = null;
        String hour = null;
        String min = null;
        if(getArguments() != null) {
            type = getArguments().getString(EXTRA_TYPE);
            hour = getArguments().getString(EXTRA_HOUR);
            min = getArguments().getString(EXTRA_MINUTE);
        }

        if(type != null) {
            switch(type) {
                // The current clock is applied first and then replaced by the passed hour and
                // minute when both are present. For example, at 14:05 with "8" and "30" passed,
                // the picker shows 08:30.
                case "currentTime":

                    Calendar calendar = Calendar.getInstance();
                    int hour24hrs = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);

                    timePicker.setCurrentHour(hour24hrs);
                    timePicker.setCurrentMinute(minute);

                    if(hour != null && min != null) {
                        timePicker.setCurrentHour(Integer.valueOf(hour));
                        timePicker.setCurrentMinute(Integer.valueOf(min));
                    }

                    break;

                // Meal types preset the picker only when both hour and minute were passed. Any
                // other type string matches no case and leaves the picker untouched.
                case "breakfast":
                    if(hour != null && min != null) {
                        timePicker.setCurrentHour(Integer.valueOf(hour));
                        timePicker.setCurrentMinute(Integer.valueOf(min));
                    }
                    break;

                case "lunch":
                    if(hour != null && min != null) {
                        timePicker.setCurrentHour(Integer.valueOf(hour));
                        timePicker.setCurrentMinute(Integer.valueOf(min));
                    }
                    break;

                case "dinner":
                    if(hour != null && min != null) {
                        timePicker.setCurrentHour(Integer.valueOf(hour));
                        timePicker.setCurrentMinute(Integer.valueOf(min));
                    }
                    break;

            }
        }

        // Tapping outside does not close this dialog; only the close icon or OK does.
        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // The window background is made transparent so only the inflated layout's own
            // background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
            // Width is 90% of the screen, for example 972 px on a 1080 px wide display, and height
            // wraps the content. This runs in onStart, once the dialog window exists.
            dialog.getWindow().setLayout((int) (((double) width) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog){
        super.onDismiss(dialog);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement EnterTime throws ClassCastException here. The
            // exception is swallowed, so mListener stays null.
            mListener = (EnterTime) context;
        } catch (ClassCastException e) {
        }
    }
}
