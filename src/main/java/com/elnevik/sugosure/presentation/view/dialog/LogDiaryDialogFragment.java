/*
 * Shows a dialog where the user writes a short diary note, picks today or yesterday and a time of
 * day, and hands them to LogDiaryViewModel, which the layout is data-bound to. onCreateView
 * inflates the layout and fills the view fields. onViewCreated then injects the view model,
 * preferences and tracker, subscribes to the view model's streams, and seeds the date and time
 * with the current moment. The spinner, the time picker callback passData and the EventBus date
 * and time events all write into the view model, which is the single holder of the chosen date and
 * time. EventBus registration lasts from onCreate to onDestroy, while the Rx subscriptions last
 * only from onViewCreated to onDestroyView, and a successful log closes the dialog.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.DateSelectedEvent;
import com.elnevik.sugosure.data.event.TimeChangeEvent;
import com.elnevik.sugosure.data.event.TimeSelectedEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.DialogLogDiaryBinding;
import com.elnevik.sugosure.di.module.LogDiaryModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTime;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTimeDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.LogDiaryViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EnterTime so that the time picker opened from diaryTimeTv can hand its hour and
 * minute back through passData.
 */
public class LogDiaryDialogFragment extends DialogFragment implements EnterTime {
    @BindView(R.id.dialog_log_diary_close_iv)
    ImageView ivClose;
    @BindView(R.id.log_diary_et)
    EditText logDiaryEt;
    @BindView(R.id.diary_time_tv)
    TextView diaryTimeTv;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.diary_day_spinner)
    AppCompatSpinner spinner;
    /**
     * Injected in onViewCreated, not at construction, so it is null before then; passData and the
     * EventBus handlers check for that.
     */
    @Inject
    LogDiaryViewModel logDiaryViewModel;
    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * Last time chosen in the picker. Both stay null until passData runs, and are then used to
     * reopen the picker at that time.
     */
    private Integer hour, minute;
    /**
     * Holds the view model subscriptions. It is cleared, not disposed, in onDestroyView, so it can
     * take new subscriptions if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public LogDiaryDialogFragment() {
        // Required empty public constructor
    }

    public static LogDiaryDialogFragment newInstance() {
        // The bundle is empty, so no arguments are passed in.
        Bundle args = new Bundle();
        LogDiaryDialogFragment fragment = new LogDiaryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view exists, so events can arrive before onViewCreated injects the
        // view model; the handlers below guard against that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the bus would keep calling the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops view model callbacks from reaching views that no longer exist.
        disposables.clear();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_log_diary, container, false);
        // Fills the @BindView fields from this view; the listeners below and everything in
        // onViewCreated need them set.
        ButterKnife.bind(this, view);
        // The font is loaded from the app's assets each time the view is created.
        Typeface montserratSemiBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");
        saveBtn.setTypeface(montserratSemiBold);
        // Tapping outside is disabled in onCreateDialog, so this icon is the on-screen way to
        // close the dialog without saving.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection happens here, so the @Inject fields are still null during onCreate and
        // onCreateView.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new LogDiaryModule()).inject(this);
        analyticsTracker.sendScreenEvent("Log Diary");
        // Binds the layout that is already inflated, so its expressions read from the view model
        // set next.
        DialogLogDiaryBinding dialogLogDiaryBinding = DataBindingUtil.bind(view);

        dialogLogDiaryBinding.setViewModel(logDiaryViewModel);

        // Subscription work runs on an io thread and results arrive on the main thread, where
        // dismissing is allowed; errors are only logged.
        disposables.add(logDiaryViewModel.getLogSuccessful().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasePostResponse>() {
                    @Override
                    public void accept(BasePostResponse basePostResponse) {
                        // Allows the dismiss even after the fragment's state has been saved, where
                        // a plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                }, throwable -> Logger.logException(throwable)));

        // Records the save action in analytics only when the view model reports the entry as
        // valid.
        disposables.add(logDiaryViewModel.getOnSaveClicked().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isValid) throws Exception {
                        if(isValid) {
                            analyticsTracker.sendUserAction("Log Diary", "Save");

                        }
                    }
                }, throwable -> Logger.logException(throwable)));
        logDiaryEt.requestFocus();
        logDiaryEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keep the entry to at most four lines
                if (logDiaryEt.getLayout() != null) {
                    if (logDiaryEt.getLayout().getLineCount() > 4) {
                        // When the wrapped text runs past four lines, this removes only the last
                        // character of the whole text.
                        logDiaryEt.getText().delete(logDiaryEt.getText().length() - 1,
                                logDiaryEt.getText().length());
                    }
                }
                // Save is enabled only for text with at least one non-blank character: an empty
                // entry, or three spaces that trim to empty, greys it out, while " a" enables it.
                if (logDiaryEt.getText().toString().isEmpty()) {
                    saveBtn.setEnabled(false);
                    saveBtn.setBackground(ContextCompat
                            .getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                } else if (logDiaryEt.getText().toString().trim().isEmpty()) {
                    saveBtn.setEnabled(false);
                    saveBtn.setBackground(ContextCompat
                            .getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                } else {
                    saveBtn.setEnabled(true);
                    saveBtn.setBackground(ContextCompat
                            .getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));
                }

                // Superusers can never save. This check comes after the text checks, so on every
                // edit it overrides an enabled state.
                if(sugoSurePref.getUserType().equalsIgnoreCase("superuser")){
                    saveBtn.setEnabled(false);
                    saveBtn.setBackground(ContextCompat
                            .getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                }
            }
        });

        // Seeds the entry with the current moment, so saving without touching the spinner or the
        // picker logs today at the current time.
        logDiaryViewModel.setDiaryDate(System.currentTimeMillis());
        logDiaryViewModel.setDiaryTime(DateUtil.getDateCurrentTimeZoneSystemMilis(System.currentTimeMillis()));
        List<String> list = new ArrayList<>();
        list.add("Today");
        list.add("Yesterday");

        // Position 0 is Today and position 1 is Yesterday; onItemSelected relies on this order.
        CustomArrayAdapter arrayAdapter = new CustomArrayAdapter(getContext(), R.layout.spinner_item, list);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                // Yesterday moves the current date and time back one day, so 14:30 on the 10th
                // becomes 14:30 on the 9th; Today adds zero and keeps now.
                calendar.add(Calendar.DAY_OF_MONTH, position == 0 ? 0 : -1);
                logDiaryViewModel.setDiaryDate(calendar.getTimeInMillis());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        diaryTimeTv.setOnClickListener(v -> {
            // With no earlier choice the picker opens with only the currentTime mode; after
            // passData it reopens at the stored hour and minute.
            EnterTimeDialogFragment dialogfragment = EnterTimeDialogFragment.newInstance("currentTime");
            if(hour != null && minute !=null){
            dialogfragment = EnterTimeDialogFragment.newInstance("currentTime",hour.toString(),minute.toString());

            }
            // Making this fragment the target, with request code 0, gives the picker a way back to
            // this fragment's passData.
            dialogfragment.setTargetFragment(this, 0);
            dialogfragment.show(getFragmentManager(), "dialog");
        });
        // Disables saving for superusers before any text is typed, because the watcher only runs
        // on edits.
        if(sugoSurePref.getUserType().equalsIgnoreCase("superuser")){
            saveBtn.setEnabled(false);
        }



    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tapping outside does not close the dialog. The title feature is requested here because
        // requestFeature has to run before any content is set, and the transparent window lets
        // only the layout's own background show.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    @Override
    public void passData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;

        if(logDiaryViewModel != null){
        logDiaryViewModel.setDiaryTime(timeFormat(hour,minute));
    }
    }


    /**
     * Pads both values to two digits: 9 and 5 give "09:05", and 13 and 45 give "13:45".
     */
    public static String timeFormat(int selectedHour, int selectedMinute) {
        return String.format("%02d:%02d", selectedHour, selectedMinute);
    }

    /**
     * Delivered on the main thread; does nothing before the view model is injected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateSelectedEvent event) {
        if (logDiaryViewModel != null) {
            logDiaryViewModel.setDiaryDate(event.getDate());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeSelectedEvent event) {
        if (logDiaryViewModel != null) {
            logDiaryViewModel.setDiaryTime(timeFormat(event.getHour() - 1, event.getMinute() - 1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeChangeEvent event) {

    }

    /**
     * Spinner adapter that draws both the closed spinner and each dropdown row with
     * log_spinner_item, showing the string at that position.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {

        private List<String> objects;
        private Context context;

        public CustomArrayAdapter(Context context, int resourceId,
                                  List<String> objects) {
            super(context, resourceId, objects);
            this.objects = objects;
            this.context = context;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every entry, Today and Yesterday alike, can be selected.
            return true;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            return getCustomView(pos, convertView, parent);
        }

        public View getCustomView(int position, View convertView,
                                  ViewGroup parent) {

            // A new row is inflated on every call, and its exercise_item_tv shows the list entry
            // at position.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View row = inflater.inflate(R.layout.log_spinner_item, parent, false);
            TextView name = row.findViewById(R.id.exercise_item_tv);

            name.setText(objects.get(position));
            return row;
        }
    }
}
