/*
 * Builds a title-less, centred dialog around a CalendarView. onCreateView caps the calendar at the
 * current moment, records each tapped day in selectedDate and wires OK and the close icon.
 * onCreateDialog removes the title bar before any content is set, and onStart sizes the window
 * once it exists. The picked value leaves only through the EventBus post, so a listener for
 * DateSelectedEvent must be registered before OK is tapped.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.data.event.DateSelectedEvent;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.DialogDatePickerBinding;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.UIUtil;

import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Calendar for the day of a log entry. OK posts DateSelectedEvent with the picked day at the
 * current time of day, in epoch milliseconds, as the log dialogs' Today/Yesterday spinners do.
 * Days after today cannot be picked.
 */
public class DatePickerDialogFragment extends DialogFragment {

    @Inject
    SugoSurePref sugoSurePref;

    /**
     * Starts at now, so OK without touching the calendar sends today.
     */
    private long selectedDate = System.currentTimeMillis();

    public DatePickerDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogDatePickerBinding binding = DialogDatePickerBinding.inflate(inflater, container, false);

        // Read once when the view is built, so a dialog left open past midnight still stops at the
        // day it was opened on.
        binding.calendarView.setMaxDate(System.currentTimeMillis());
        binding.calendarView.setDate(selectedDate);
        binding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            // set(year, month, day) leaves the hour, minute and second from getInstance()
            // untouched, and that is what carries the current time of day. The month is zero-based
            // as CalendarView reports it, so 2 means March.
            calendar.set(year, month, dayOfMonth);
            selectedDate = calendar.getTimeInMillis();
        });

        binding.dialogOk.setOnClickListener(v -> {
            // Posted before dismissing. The close icon and an outside tap post nothing, so
            // listeners keep their previous date.
            EventBus.getDefault().post(new DateSelectedEvent(selectedDate));
            dismiss();
        });
        binding.ivLogDialogClose.setOnClickListener(v -> dismiss());

        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection runs after onCreateView, so injected fields are still unset while the view is
        // being built.
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        UIUtil.centreDialog(getDialog(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
