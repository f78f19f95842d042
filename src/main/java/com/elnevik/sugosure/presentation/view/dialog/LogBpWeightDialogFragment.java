/*
 * Shows a dialog for logging weight and blood pressure, with a Today/Yesterday day picker and a
 * time field, and feeds every entered value to LogBpWeightViewModel, which the layout reads
 * through data binding. Views are bound in onCreateView, but the view model, preferences and
 * tracker are injected only in onViewCreated. Any code using them must therefore run after that
 * point. Values from child dialogs come back as main-thread EventBus events for date, time, weight
 * and blood pressure, and through the EnterTime callback passData for the time picker. The dialog
 * closes itself when the view model's logSuccessful stream emits.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.BpSelectedEvent;
import com.elnevik.sugosure.data.event.DateSelectedEvent;
import com.elnevik.sugosure.data.event.TimeChangeEvent;
import com.elnevik.sugosure.data.event.TimeSelectedEvent;
import com.elnevik.sugosure.data.event.WeightSelectedEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.DialogLogBpWeightBinding;
import com.elnevik.sugosure.di.module.LogBpWeightModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterBpDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTime;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTimeDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterWeightDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.LogBpWeightViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogBpWeightDialogFragment extends DialogFragment implements EnterTime {
    /**
     * Argument key under which newInstance stores the last weight; onViewCreated reads it back.
     */
    private final static String EXTRA_WEIGHT = "EXTRA_WEIGHT";
    /**
     * Last time received through passData. Both stay null until then, and while either is null the
     * time picker opens without a preset hour and minute.
     */
    private Integer hour;
    private Integer minute;

    @BindView(R.id.bp_weight_time_tv)
    TextView bpWeightTimeTv;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.log_weight_tv)
    TextView logWeightTextView;
    @BindView(R.id.log_systolic_tv)
    TextView logSystolicTextView;
    @BindView(R.id.log_diastolic_tv)
    TextView logDiastolicTextView;
    @BindView(R.id.diary_day_spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.dialog_log_diary_close_iv)
    ImageView ivClose;

    @Inject
    LogBpWeightViewModel logBPWeightViewModel;

    @Inject
    SugoSurePref sugoSurePref;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Starts empty and is replaced from the arguments in onViewCreated, then passed to
     * EnterWeightDialogFragment. If the arguments hold no string under the key, getString returns
     * null and that null is passed on.
     */
    private String lastWeight = "";

    /**
     * The weight goes into the arguments Bundle, which Android restores when it re-creates the
     * fragment; fields set on a new instance would not survive that.
     */
    public static LogBpWeightDialogFragment newInstance(String weight) {
        Bundle args = new Bundle();
        args.putString(EXTRA_WEIGHT, weight);
        LogBpWeightDialogFragment logBpWeightDialogFragment = new LogBpWeightDialogFragment();
        logBpWeightDialogFragment.setArguments(args);
        return logBpWeightDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_log_bp_weight, container, false);
        // ButterKnife.bind fills the @BindView fields, and the click listener and typeface below
        // need those fields to be non-null.
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");
        saveBtn.setTypeface(typeface);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here rather than in onCreate, so the EventBus handlers registered in
        // onCreate can fire while the view model is still null. That is why each handler checks it
        // first.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new LogBpWeightModule()).inject(this);
        analyticsTracker.sendScreenEvent("Log Weight/BP");

        // DataBindingUtil.bind attaches to the view that is already inflated instead of inflating
        // the layout a second time, and setViewModel lets the layout read and write the view
        // model.
        DialogLogBpWeightBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(logBPWeightViewModel);

        if (getArguments() != null) {
            lastWeight = getArguments().getString(EXTRA_WEIGHT);
        }
        // observeOn(mainThread) makes dismissAllowingStateLoss run on the UI thread. Allowing
        // state loss avoids an exception when the save result arrives after the fragment's state
        // has been saved.
        logBPWeightViewModel.getLogSuccessful().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BasePostResponse>() {
            @Override
            public void accept(BasePostResponse basePostResponse) {
                dismissAllowingStateLoss();
            }
        }, e -> Logger.logException(e));

        // Only a true emission is reported to analytics as a save click; false is ignored.
        logBPWeightViewModel.getOnSaveClicked().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean saveClicked) throws Exception {
                if (saveClicked) {
                    analyticsTracker.sendUserAction("Log Weight/BP", "Save");
                }
            }
        }, e -> Logger.logException(e));

        // The defaults are the current moment: the date in epoch milliseconds, and the time as
        // DateUtil returns it for the same instant. Weight bounds come from preferences, while
        // blood pressure bounds are fixed: systolic 50 to 200 and diastolic 50 to 130.
        logBPWeightViewModel.setBPWeightDate(System.currentTimeMillis());
        logBPWeightViewModel.setBPWeightTime(DateUtil.getDateCurrentTimeZoneSystemMilis(System.currentTimeMillis()));
        logBPWeightViewModel.setWeightMax(sugoSurePref.getWeightMax());
        logBPWeightViewModel.setWeightMin(sugoSurePref.getWeightMin());
        logBPWeightViewModel.setBPDiastolicMax(130);
        logBPWeightViewModel.setBPDiastolicMin(50);
        logBPWeightViewModel.setBPSystolicMax(200);
        logBPWeightViewModel.setBPSystolicMin(50);

        // Position 0 is Today and position 1 is Yesterday, and the selection listener below relies
        // on this order.
        final List<String> objects = new ArrayList<String>();
        objects.add("Today");
        objects.add("Yesterday");
        spinner.setAdapter(new CustomArrayAdapter(getContext(), R.layout.spinner_item, objects));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                // Example: position 1 moves the calendar back one day, so the date becomes
                // yesterday at the current clock time. Position 0 adds zero days, which leaves the
                // date as now.
                calendar.add(Calendar.DAY_OF_MONTH, position == 0 ? 0 : -1);
                logBPWeightViewModel.setBPWeightDate(calendar.getTimeInMillis());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        bpWeightTimeTv.setOnClickListener(v -> {
            EnterTimeDialogFragment enterTimeDialog = EnterTimeDialogFragment.newInstance("currentTime");
            // The picker is preset with the last passData values only when both are set; otherwise
            // it receives just the "currentTime" argument.
            if (hour != null && minute != null) {
                enterTimeDialog = EnterTimeDialogFragment.newInstance("currentTime", hour.toString(), minute.toString());
            }
            // The target fragment gives the picker a way to reach this fragment, which implements
            // EnterTime and so receives passData.
            enterTimeDialog.setTargetFragment(this, 0);
            enterTimeDialog.show(getFragmentManager(), "dialog");
        });

        // The weight and blood pressure pickers use the child fragment manager, while the time
        // picker uses the parent's fragment manager.
        logWeightTextView.setOnClickListener(v -> EnterWeightDialogFragment.newInstance(lastWeight).show(
                getChildFragmentManager(), "EnterWeight"));

        logSystolicTextView.setOnClickListener(
                v -> EnterBpDialogFragment.newInstance().show(getChildFragmentManager(), "EnterBP"));

        // Both blood pressure fields open the same picker, and onMessageEvent(BpSelectedEvent)
        // sets systolic and diastolic together from a single event.
        logDiastolicTextView.setOnClickListener(
                v -> EnterBpDialogFragment.newInstance().show(getChildFragmentManager(), "EnterBP"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog are ignored; the close icon and a successful save are what
        // call dismiss.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // requestFeature has to run before any content is set on the window, which is why it
            // happens while the dialog is being created. The transparent background lets the
            // layout's own shape show.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void passData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        if (logBPWeightViewModel != null) {
            logBPWeightViewModel.setBPWeightTime(timeFormat(hour, minute));
        }
    }

    /**
     * Pads both parts to two digits: hour 7 and minute 5 give "07:05", and hour 14 and minute 30
     * give "14:30". String.format uses the default locale.
     */
    public static String timeFormat(int hour, int minute) {
        return String.format("%02d:%02d", hour, minute);
    }

    /**
     * Spinner adapter that draws both the closed spinner and its drop-down rows with
     * log_spinner_item rather than the layout id passed to the constructor.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {
        private List<String> objects;
        private Context context;

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        public CustomArrayAdapter(Context context, int textViewResourceId,
                                  List<String> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
            this.context = context;
        }

        /**
         * Inflates a new row on every call and sets exercise_item_tv to the label at the given
         * position.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.log_spinner_item, parent, false);
            TextView label = row.findViewById(R.id.exercise_item_tv);
            label.setText(objects.get(position));
            return row;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered from onCreate to onDestroy, which spans longer than the
        // view's life, so events can arrive before injection has run; the null checks in the
        // handlers cover that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateSelectedEvent event) {
        if (logBPWeightViewModel != null)
            logBPWeightViewModel.setBPWeightDate(event.getDate());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeSelectedEvent event) {
        if (logBPWeightViewModel != null)
            logBPWeightViewModel.setBPWeightTime(timeFormat(event.getHour() - 1, event.getMinute() - 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeChangeEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeightSelectedEvent event) {
        // Receiving a weight enables the save button with the navy background. For a user whose
        // type is "superuser", compared ignoring case, the button is then disabled again with the
        // grey background, so it stays disabled.
        if (logBPWeightViewModel != null) {
            logBPWeightViewModel.setWeight(event.getWeight());
            saveBtn.setEnabled(true);
            saveBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));

            if(sugoSurePref.getUserType().equalsIgnoreCase("superuser")){
                saveBtn.setEnabled(false);
                saveBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BpSelectedEvent event) {
        // Applies the same enable-then-disable rule as for weight, after storing both the systolic
        // and the diastolic value.
        if (logBPWeightViewModel != null) {
            logBPWeightViewModel.setSystolic(event.getSys());
            logBPWeightViewModel.setDiastolic(event.getDia());
            saveBtn.setEnabled(true);
            saveBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));

            if(sugoSurePref.getUserType().equalsIgnoreCase("superuser")){
                saveBtn.setEnabled(false);
                saveBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
            }
        }
    }


}
