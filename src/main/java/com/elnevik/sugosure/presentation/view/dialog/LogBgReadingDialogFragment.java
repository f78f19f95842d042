/*
 * Shows a dialog where the user types one blood glucose reading and picks its day and time of day.
 * The entered value, date and time go to an injected LogBgReadingViewModel through data binding,
 * and that view model's save stream decides when the dialog closes. Injection happens in
 * onViewCreated, but EventBus registration happens earlier in onCreate, so handlers that touch the
 * view model first check it for null. The time can arrive from the EnterTimeDialogFragment
 * callback passData or from a TimeSelectedEvent. The date can come from the Today/Yesterday
 * spinner or from a DateSelectedEvent, and whichever arrives last wins.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.DateSelectedEvent;
import com.elnevik.sugosure.data.event.DismissLogBgDialogEvent;
import com.elnevik.sugosure.data.event.TimeSelectedEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.GlucoseMeasurement;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.model.log.BloodGlucoseRequest;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.DialogLogBgReadingBinding;
import com.elnevik.sugosure.di.module.LogBgReadingModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTime;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTimeDialogFragment;
import com.elnevik.sugosure.presentation.view.widget.BGProximaEditText;
import com.elnevik.sugosure.presentation.view.widget.DecimalDigitsInputFilter;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.DoneOnEditorActionListener;
import com.elnevik.sugosure.util.Elog;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.SoftKeyboardUtil;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.LogBgReadingViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogBgReadingDialogFragment extends DialogFragment implements EnterTime  {

    public static final String TAG = LogBgReadingDialogFragment.class.getSimpleName();
    /**
     * Argument-bundle key for the glucometer model; onCreateView reads it back into
     * glucometerModel.
     */
    private static final String GLUCOMETER_MODEL = "GLUCOMETER_MODEL";
    private final Elog log = new Elog(getClass().getSimpleName());
    private final boolean debugEnabled = true;
    private StringBuilder sb = new StringBuilder();
    @Inject UserManager userManager;
    @Inject SugoSurePref sugoSurePref;
    @Inject LogBgReadingViewModel logBgReadingViewModel;
    @Inject AnalyticsTracker analyticsTracker;
    @BindView(R.id.bg_container) RelativeLayout bgContainer;
    @BindView(R.id.diary_day_spinner) AppCompatSpinner spinner;
    @BindView(R.id.dialog_log_diary_close_iv)
    ImageView ivClose;
    @BindView(R.id.diary_time_tv) TextView bgTimeTv;
    @BindView(R.id.log_bg_save_btn) Button logBgSaveButton;
    @BindView(R.id.log_bg_sync_btn) ImageView logBgSyncButton;
    @BindView(R.id.bg_manual_entry_et) BGProximaEditText bgManualEntryEditText;
    /**
     * Both stay null until passData stores a picked time; once both are set, reopening the time
     * picker starts from them.
     */
    private Integer hour = null;
    private Integer minute = null;
    private String glucometerModel;
    private List<BloodGlucoseControl> bloodGlucoseControls = new ArrayList<>();
    private long latestTimestamp = 0;
    private boolean isAutomaticLogging = false;

    /**
     * Builds a LogDiaryDialogFragment with an empty argument bundle.
     */
    public static LogDiaryDialogFragment newInstance() {
        Bundle args = new Bundle();

        LogDiaryDialogFragment fragment = new LogDiaryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeping the model in the arguments bundle lets it outlive fragment recreation, because the
     * framework restores arguments.
     */
    public static LogBgReadingDialogFragment newInstance(String glucometerModel) {
        Bundle args = new Bundle();
        args.putString(GLUCOMETER_MODEL, glucometerModel);
        LogBgReadingDialogFragment fragment = new LogBgReadingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        log.logTrace();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_log_bg_reading, container, false);
        // Must run before any @BindView field is used, such as ivClose just below.
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

        // Arguments are null when the fragment is built without either newInstance, and
        // glucometerModel then stays null.
        if (getArguments() != null) {
            glucometerModel = getArguments().getString(GLUCOMETER_MODEL);
        }

        final Button send = view.findViewById(R.id.sendEmail);
        // Opens a mail chooser whose body is the contents of sb; if no activity can handle it, a
        // toast is shown instead of a crash.
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{ "developer@mail.example" });
                i.putExtra(Intent.EXTRA_SUBJECT, "Debug log");
                i.putExtra(Intent.EXTRA_TEXT   , sb.toString());
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    UIUtil.showToast(v.getContext(), "There are no email clients installed.");
                }
            }
        });
        send.setVisibility(!debugEnabled ? View.GONE : View.GONE);

        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/montserratsemibold.otf");
        logBgSaveButton.setTypeface(tf);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SoftKeyboardUtil.hideSoftKeyboardWhenClickOnScreen(bgContainer, getDialog());

        // Injection runs only here, after onCreateView, which is why passData and the event
        // handlers guard against a null view model.
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new LogBgReadingModule(getContext(), this))
                .inject(this);

        analyticsTracker.sendScreenEvent("Log Glucometer");

        DialogLogBgReadingBinding logBgDataBinding = DataBindingUtil.bind(view);
        logBgDataBinding.setViewModel(logBgReadingViewModel);

        // On a successful save, the pending reading state is reset and the dialog closes;
        // dismissAllowingStateLoss lets it close even after the host has saved its instance state.
        logBgReadingViewModel.getLogSuccessful().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BasePostResponse>() {
            @Override public void accept(BasePostResponse basePostResponse) {
                isAutomaticLogging = false;
                bloodGlucoseControls.clear();
                dismissAllowingStateLoss();
            }
        }, throwable -> Logger.logException(throwable));

        // Only true emissions are reported as a Save action.
        logBgReadingViewModel.getOnSaveClicked().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    analyticsTracker.sendUserAction("Log Glucometer", "Save");
                }
            }
        }, throwable -> Logger.logException(throwable));

        // The reading starts stamped with the current date and time until the user picks
        // otherwise.
        logBgReadingViewModel.setBgDate(System.currentTimeMillis());
        logBgReadingViewModel.setBgTime(DateUtil.getDateCurrentTimeZoneSystemMilis(System.currentTimeMillis()));
        logBgReadingViewModel.setBGMax(sugoSurePref.getBgMax());
        logBgReadingViewModel.setBGMin(sugoSurePref.getBgMin());

        // Opens the time picker and makes this dialog its target fragment; because this class
        // implements EnterTime, the picker can hand the result back through passData.
        bgTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                EnterTimeDialogFragment dialog = EnterTimeDialogFragment.newInstance("currentTime");
                if (hour != null && minute != null) {
                    dialog = EnterTimeDialogFragment.newInstance("currentTime",
                            hour.toString(), minute.toString());
                }
                dialog.setTargetFragment(LogBgReadingDialogFragment.this, 0);
                dialog.show(getFragmentManager(), "dialog");
            }
        });

        bgManualEntryEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(100, 1)});
        // When the field loses focus, a parseable value is rewritten with one decimal place, for
        // example "6" becomes "6.0" and "6.46" becomes "6.5". Locale.US forces a '.' separator, so
        // isNumeric can parse the rewritten text again.
        bgManualEntryEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    if (bgManualEntryEditText.getText() != null && !bgManualEntryEditText.getText().toString().isEmpty()) {
                        String s = bgManualEntryEditText.getText().toString();
                        if (isNumeric(s)) {
                            // setText fires the TextWatcher below, so the save button state is
                            // worked out again for the rewritten value.
                            bgManualEntryEditText.setText(String.format(Locale.US, "%.1f", Float.valueOf(s)));
                        }
                    }
                }
            }
        });
        bgManualEntryEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bgManualEntryEditText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                bgManualEntryEditText.setCursorVisible(true);
            }
        });
        bgManualEntryEditText.setOnEditorActionListener(new DoneOnEditorActionListener(bgManualEntryEditText));
        // A back press from the keyboard does not always take focus away, so the same one-decimal
        // rewrite is repeated here.
        bgManualEntryEditText.setOnEditTextImeBackListener(new BGProximaEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack(BGProximaEditText ctrl, String text) {
                if (bgManualEntryEditText.getText() != null && !bgManualEntryEditText.getText().toString().isEmpty()) {
                    String s = bgManualEntryEditText.getText().toString();
                    if (isNumeric(s)) {
                        bgManualEntryEditText.setText(String.format(Locale.US, "%.1f", Float.valueOf(s)));
                    }
                }
            }
        });
        bgManualEntryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Save is enabled only for text that parses to a float above zero: "4.5" enables it,
            // while "0", "0.0" or "." leave it disabled. isNumeric runs before Float.valueOf, so
            // the second parse cannot throw.
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0 && isNumeric(charSequence.toString())
                        && Float.valueOf(charSequence.toString()) > 0) {
                    logBgSaveButton.setEnabled(true);
                    logBgSaveButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));
                } else {
                    logBgSaveButton.setEnabled(false);
                    logBgSaveButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                }

                // This check runs after the value check and overrides it, so a user of type
                // superuser (compared case-insensitively) can never enable save.
                if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
                    logBgSaveButton.setEnabled(false);
                    logBgSaveButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Spinner position 0 means Today and position 1 means Yesterday, which matches the 0 and
        // -1 day offsets used in onItemSelected.
        List<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add("Today");
        spinnerArray.add("Yesterday");
        CustomArrayAdapter adapter = new CustomArrayAdapter(getContext(),
                R.layout.spinner_item, spinnerArray);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                Calendar cal = Calendar.getInstance();
                // Calendar.add rolls across month and year, so picking Yesterday on 1 March gives
                // the last day of February; the time-of-day part keeps the current clock time.
                cal.add(Calendar.DATE, position == 0 ? 0 : -1);
                logBgReadingViewModel.setBgDate(cal.getTimeInMillis());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Called instead of closing when back is pressed. Turning focusable off drops focus from the
     * field, which triggers the one-decimal rewrite in the focus listener.
     * setFocusableInTouchMode(true) then makes the field focusable again, so the user can keep
     * typing and the dialog stays open.
     */
    public void setBackPress() {
        bgManualEntryEditText.setFocusable(false);
        bgManualEntryEditText.setFocusableInTouchMode(true);
    }

    /**
     * Returns true when Float.parseFloat accepts the text. Surrounding whitespace is accepted
     * because parseFloat trims it. A null argument would throw an uncaught NullPointerException,
     * so callers pass non-null text.
     */
    public static boolean isNumeric(String str) {
        try {
            Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Overriding onBackPressed replaces the default cancel with setBackPress; together
            // with setCanceledOnTouchOutside(false), neither back nor an outside tap closes the
            // dialog.
            Dialog dialog = new Dialog(getActivity(), getTheme()) {
                @Override public void onBackPressed() {
                    setBackPress();
                }
            };

            dialog.setCanceledOnTouchOutside(false);

            if (dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            return dialog;
        }

        // Without an attached activity, the dialog falls back to the framework default with no
        // back-press override.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * The EnterTime callback. It remembers the picked time for reopening the picker and forwards
     * it as "HH:mm" once the view model exists.
     */
    @Override
    public void passData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;

        if (logBgReadingViewModel != null) {
            logBgReadingViewModel.setBgTime(timeFormat(hour, minute));
        }
    }

    /**
     * Zero-pads both parts, so (7, 5) gives "07:05" and (14, 30) gives "14:30".
     */
    public static String timeFormat(int hour, int minute) {
        return String.format("%02d:%02d", hour, minute);
    }

    /**
     * Keeps only measurements strictly later than currentTime, after dropping their milliseconds.
     * A reading at 12:00:00.500 against a currentTime of 12:00:00.000 truncates to an equal time
     * and is left out. Each reading stores its mmol/L value and mg/dL as value × 18 (5.5 gives
     * "99.0"), with its time in epoch seconds; the request itself is stamped in milliseconds.
     */
    private BloodGlucoseRequest CreateBloodGlucoseRequest(List<GlucoseMeasurement> logs, Date currentTime) {
        List<BloodGlucoseControl> glucoseControls = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (GlucoseMeasurement log: logs) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(log.getTimestamp());
            cal.set(Calendar.MILLISECOND, 0);

            if (cal.getTime().after(currentTime)) {
                sdf.format(log.getTimestamp());
                String bgMgDL = Float.toString(log.getValue()*18);
                String bgMgMmol = Float.toString(log.getValue());
                long bgTime = log.getTimestamp().getTime()/1000;

                BloodGlucoseControl bgControl = new BloodGlucoseControl(bgMgDL, bgMgMmol, null, bgTime, null, null, null);
                glucoseControls.add(bgControl);
            }
        }
        return new BloodGlucoseRequest(glucoseControls, System.currentTimeMillis());
    }

    private BloodGlucoseRequest CreateFakeBloodGlucoseRequest() {
        List<BloodGlucoseControl> glucoseControls = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String s1 = "2016-12-31 01:23:45";
        Date fakeTimestamp1 = new Date();
        try {
            fakeTimestamp1 = sdf.parse(s1);
        } catch (ParseException e1) {
        }
        float fakeMgMmol1 = System.currentTimeMillis()%4 + 3.2f;
        String bgMgDL1 = Float.toString(fakeMgMmol1*18);
        String bgMgMmol1 = Float.toString(fakeMgMmol1);
        long bgTime1 = fakeTimestamp1.getTime()/1000;

        BloodGlucoseControl bgControl1 = new BloodGlucoseControl(bgMgDL1, bgMgMmol1, null, bgTime1, null, null, null);
        glucoseControls.add(bgControl1);


        String s2 = "2016-12-31 12:56:56";
        Date fakeTimestamp2 = new Date();
        try {
            fakeTimestamp2 = sdf.parse(s2);
        } catch (ParseException e1) {
        }
        float fakeMgMmol2 = System.currentTimeMillis()%16/8f + 3.2f;
        String bgMgDL2 = Float.toString(fakeMgMmol2*18);
        String bgMgMmol2 = Float.toString(fakeMgMmol2);
        long bgTime2 = fakeTimestamp2.getTime()/1000;

        BloodGlucoseControl bgControl2 = new BloodGlucoseControl(bgMgDL2, bgMgMmol2, null, bgTime2, null, null, null);
        glucoseControls.add(bgControl2);

        return new BloodGlucoseRequest(glucoseControls, System.currentTimeMillis());
    }

    /**
     * A request holding no readings, stamped with the current time in milliseconds.
     */
    private BloodGlucoseRequest CreateEmptyBloodGlucoseRequest() {
        List<BloodGlucoseControl> glucoseControls = new ArrayList<>();
        return new BloodGlucoseRequest(glucoseControls, System.currentTimeMillis());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the view and the injection exist, hence the null checks in
        // the handlers below.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. It updates only the view model, not hour and minute, so reopening
     * the picker still starts from the last passData values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeSelectedEvent event) {
        if (logBgReadingViewModel != null) {
            logBgReadingViewModel.setBgTime(timeFormat(event.getHour(), event.getMinute()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DismissLogBgDialogEvent event) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Overrides whatever date the spinner last set, and is itself overridden by the next spinner
     * selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateSelectedEvent event) {
        if (logBgReadingViewModel != null) {
            logBgReadingViewModel.setBgDate(event.getDate());
        }
    }

    /**
     * Both the closed spinner and its dropdown rows use log_spinner_item. convertView is not
     * reused, so every call inflates a fresh row.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {

        private Context context;
        private List<String> objects;

        public CustomArrayAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);

            this.objects = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        public View getCustomView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.log_spinner_item, parent, false);
            TextView label = row.findViewById(R.id.exercise_item_tv);
            // Position indexes straight into the list given to the constructor, so that list must
            // still hold the spinner's entries.
            label.setText(objects.get(position));

            return row;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }
    }
}
