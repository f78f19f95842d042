/*
 * Shows the server's reply to a logged item as a dialog, with a title and a short list of the
 * logged data. The title comes from one alert or from a message detail's description. The list is
 * drawn by the diary adapter that matches the response type. The newInstance factories store the
 * arguments in a Bundle, and onCreateView reads them back, sets the title and then calls
 * initRvList, which turns each entry into JSON with Gson and reads it field by field with
 * JSONObject. onStart sizes the window, and onDismiss posts EventBus events for logout, page
 * scrolls and read notifications, depending on the response.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.event.InstantLogoutEvent;
import com.elnevik.sugosure.data.event.NotificationReadEvent;
import com.elnevik.sugosure.data.event.RefreshHomeEvent;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.http.response.Messagedetail;
import com.elnevik.sugosure.data.model.Weight;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.TrendsBloodPressure;
import com.elnevik.sugosure.data.model.diary.DiaryEntry;
import com.elnevik.sugosure.data.model.diary.Meal;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.DiaryActivitySubAdapter;
import com.elnevik.sugosure.presentation.view.adapter.DiaryBgSubAdapter;
import com.elnevik.sugosure.presentation.view.adapter.DiaryBpSubAdapter;
import com.elnevik.sugosure.presentation.view.adapter.DiaryEntrySubAdapter;
import com.elnevik.sugosure.presentation.view.adapter.DiaryMealSubAdapter;
import com.elnevik.sugosure.presentation.view.adapter.DiaryWeightSubAdapter;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.StringUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message detail 1 is used only when type is "BP" and there is more than one detail; in every
 * other case detail 0 is used, both for the title and for the list.
 */
public class LogResponseDialogFragment extends DialogFragment {


    /**
     * Gets exactly one adapter in initRvList, chosen by the response type; if no branch matches,
     * it keeps none.
     */
    private RecyclerView recyclerView;
    /**
     * Bundle keys for the factory arguments. When a key is absent, onCreateView falls back to ""
     * for the type, 0 for the count and false for the booleans.
     */
    private static final String EXTRA_BASE_POST_RESPONSE = "EXTRA_BASE_POST_RESPONSE";
    private static final String EXTRA_FROM_SETTINGS = "EXTRA_FROM_SETTINGS";
    private static final String EXTRA_IS_ALERT = "EXTRA_IS_ALERT";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_COUNT = "EXTRA_COUNT";
    private BasePostResponse basePostResponse;
    private boolean isFromSettings;
    private boolean isAlert;
    /**
     * Compared with "BP" to pick the message detail, and with "Weight" or "BP" to pick the row
     * kind for "log:bpweight".
     */
    private String type;
    /**
     * Index into the chosen detail's alerts; used only in alert mode, where it picks the single
     * alert shown.
     */
    private int count;

    private ImageView logDialogCloseIv;
    private TextView logDialogTitleTv;

    /**
     * Kept as a field so the loop at the end of initRvList can append further glucose readings; it
     * is set only when the first glucose row was built.
     */
    private DiaryBgSubAdapter diaryBGSubAdapter;

    /**
     * Assigned in onViewCreated, so it is still null while onCreateView and initRvList run.
     */
    @Inject
    RxBus rxBus;

    /**
     * Without a type, type reads back as "", so detail 0 is used; without a count, the first alert
     * (index 0) is shown.
     */
    public static LogResponseDialogFragment newInstance(BasePostResponse basePostResponse, boolean isAlert) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_BASE_POST_RESPONSE, basePostResponse);
        bundle.putBoolean(EXTRA_IS_ALERT, isAlert);
        LogResponseDialogFragment dialogFragment = new LogResponseDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Same as above, but a type of "BP" can select message detail 1.
     */
    public static LogResponseDialogFragment newInstance(BasePostResponse basePostResponse, boolean isAlert, String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_BASE_POST_RESPONSE, basePostResponse);
        bundle.putBoolean(EXTRA_IS_ALERT, isAlert);
        bundle.putString(EXTRA_TYPE, type);
        LogResponseDialogFragment dialogFragment = new LogResponseDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Same as the first factory, but count picks which alert is shown.
     */
    public static LogResponseDialogFragment newInstance(BasePostResponse basePostResponse, boolean isAlert, int count) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_BASE_POST_RESPONSE, basePostResponse);
        bundle.putBoolean(EXTRA_IS_ALERT, isAlert);
        bundle.putInt(EXTRA_COUNT, count);
        LogResponseDialogFragment dialogFragment = new LogResponseDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Carries both the alert index and the type.
     */
    public static LogResponseDialogFragment newInstance(BasePostResponse basePostResponse, boolean isAlert, int count, String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_BASE_POST_RESPONSE, basePostResponse);
        bundle.putBoolean(EXTRA_IS_ALERT, isAlert);
        bundle.putInt(EXTRA_COUNT, count);
        bundle.putString(EXTRA_TYPE, type);
        LogResponseDialogFragment dialogFragment = new LogResponseDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are dereferenced without a null check, so the fragment must be created
        // through one of the newInstance factories.
        View view = inflater.inflate(R.layout.dialog_log_response, container, false);
        basePostResponse = getArguments().getParcelable(EXTRA_BASE_POST_RESPONSE);
        isFromSettings = getArguments().getBoolean(EXTRA_FROM_SETTINGS);
        isAlert = getArguments().getBoolean(EXTRA_IS_ALERT);
        // The "" default lets type.equals(...) run below without a null check.
        type = getArguments().getString(EXTRA_TYPE, "");
        count = getArguments().getInt(EXTRA_COUNT, 0);
        recyclerView = view.findViewById(R.id.rv_list);
        logDialogCloseIv = view.findViewById(R.id.iv_log_dialog_close);
        // Closing goes through dismiss(), so onDismiss still posts its events.
        logDialogCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        logDialogTitleTv = view.findViewById(R.id.tv_log_response_dialog_title);

        TextView titleTv = view.findViewById(R.id.tv_title);

        // The header is optional; without one, tv_title keeps the text from the layout.
        if (basePostResponse.getAction() != null && basePostResponse.getAction().getHeader() != null) {
            titleTv.setText(basePostResponse.getAction().getHeader());
        }

        // Alert mode shows the chosen alert's text. Otherwise a "BP" reply with two or more
        // details shows detail 1's description, always parsed as HTML, and any other reply shows
        // detail 0's description.
        if (isAlert) {
            Gson gson = GsonUtil.getGson();
            String json;
            // The alert goes through Gson and JSONObject so its "alert" field can be read by name.
            // "BP" takes message detail 1 when there is one, anything else takes 0, and `count`
            // indexes that detail's alerts.
            json = gson.toJson(basePostResponse.getAction().getMessagedetails().get(type.equals("BP") && (basePostResponse.getAction().getMessagedetails().size() > 1) ? 1 : 0).getAlerts().get(count));
            try {
                JSONObject jsonObject = new JSONObject(json);
                String alert = jsonObject.getString("alert");

                // Text with HTML tags is rendered through Html.fromHtml; plain text is set as it
                // is.
                if (StringUtil.hasHTMLTags(alert)) {
                    logDialogTitleTv.setText(Html.fromHtml(alert));
                } else {
                    logDialogTitleTv.setText(alert);
                }

            } catch (JSONException e) {
                // an alert without text leaves the title unchanged
            }
        } else if (type.equals("BP") && basePostResponse.getAction().getMessagedetails().size() > 1)
            logDialogTitleTv.setText(Html.fromHtml(basePostResponse.getAction().getMessagedetails().get(1).getDescription()));
        else {
            // Unlike the "BP" branch above, this description goes through Html.fromHtml only when
            // it contains tags.
            String description = (basePostResponse.getAction().getMessagedetails().get(0).getDescription());
            if (StringUtil.hasHTMLTags(description)) {
                logDialogTitleTv.setText(Html.fromHtml(description));
            } else {
                logDialogTitleTv.setText(description);
            }
        }

        // Must run after the fields above are filled, because initRvList reads isAlert, type,
        // count and basePostResponse.
        initRvList();

        // Tapping outside cancels the dialog, which also ends in onDismiss.
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens only here, after the view has been built.
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @SuppressWarnings("unchecked")
    private void initRvList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the list from taking part in nested scrolling with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // One list per adapter kind. Only the list of the matching branch gets a row; the rest
        // stay empty.
        List<Meal> meals = new ArrayList<>();
        List<Step> steps = new ArrayList<>();
        List<DiaryEntry> diaryEntries = new ArrayList<>();
        List<BloodGlucoseControl> bloodGlucoseControlList = new ArrayList<>();
        List<Weight> weightList = new ArrayList<>();
        List<TrendsBloodPressure> bloodPressureList = new ArrayList<>();

        List<Object> rvDataList = null;

        // Alert mode lists alerts and normal mode lists objects, both from the same detail index
        // rule as the title.
        if (isAlert) {
            rvDataList = basePostResponse.getAction().getMessagedetails().get(type.equals("BP") && (basePostResponse.getAction().getMessagedetails().size() > 1) ? 1 : 0).getAlerts();
        } else {
            rvDataList = basePostResponse.getAction().getMessagedetails().get(type.equals("BP") && (basePostResponse.getAction().getMessagedetails().size() > 1) ? 1 : 0).getObjects();
        }

        Object nonAlertObj = null;

        // In alert mode only the alert at count becomes a row; for example, count 2 shows the
        // third alert. Otherwise the first object is used, if there is one.
        if (isAlert) {
            nonAlertObj = basePostResponse.getAction().getMessagedetails().get(type.equals("BP") && (basePostResponse.getAction().getMessagedetails().size() > 1) ? 1 : 0).getAlerts().get(count);
        } else if (rvDataList != null && rvDataList.size() > 0) {
            nonAlertObj = rvDataList.get(0);
        }

        // With an empty or null object list nothing is built, and the list keeps no adapter.
        if (nonAlertObj != null) {
            Gson gson = GsonUtil.getGson();
            String json = gson.toJson(nonAlertObj);

            // A missing required field throws JSONException, which is caught at the end of this
            // block. The branch then sets no adapter, and the list stays empty.
            try {
                JSONObject jsonObject = new JSONObject(json);

                // "favourites" is matched ignoring case; every other type below must match
                // exactly.
                if (basePostResponse.getType().equalsIgnoreCase("favourites")) {

                    String mealName = jsonObject.getString("food");
                    String gi = jsonObject.getString("quantity");
                    String servingSize = jsonObject.getString("servingsize");
                    String imageUrl = jsonObject.getString("imageurl");

                    // A favourite has no calories and no time of its own, so it gets 0 calories
                    // and the current time in seconds. Quantity and serving size are joined with a
                    // space, so "2" and "cups" become "2 cups".
                    meals.add(new Meal(mealName, 0, System.currentTimeMillis() / 1000, imageUrl, gi + " " + servingSize, ""));
                    DiaryMealSubAdapter subAdapter = new DiaryMealSubAdapter(meals, getContext(), getChildFragmentManager(), true);
                    recyclerView.setAdapter(subAdapter);
                } else if (basePostResponse.getType().equals("log:meal")) {

                    String mealName = jsonObject.getString("food");
                    int calories = jsonObject.getInt("calories");
                    long timestamp = jsonObject.getLong("timestamp");
                    // imageurl is optional here and falls back to "".
                    String imageUrl = jsonObject.optString("imageurl", "");
                    String gi = jsonObject.getString("quantity");
                    // This local shadows the field type only within this branch.
                    String type = jsonObject.getString("type");

                    // The home screen is asked to refresh only when the logged meal has a positive
                    // calorie count.
                    if (calories > 0) {
                        EventBus.getDefault().post(new RefreshHomeEvent());
                    }

                    meals.add(new Meal(mealName, calories, timestamp, imageUrl, gi, type));
                    DiaryMealSubAdapter subAdapter = new DiaryMealSubAdapter(meals, getContext(), getChildFragmentManager(), true);
                    recyclerView.setAdapter(subAdapter);
                } else if (basePostResponse.getType().equals("log:exercise") || basePostResponse.getType().equals("activitylog")) {
                    // The value is cut at the first dot before being parsed as an integer; for
                    // example, "1234.7" becomes 1234.
                    String stepString = jsonObject.getString("value");
                    if (stepString.contains(".")) {
                        stepString = stepString.substring(0, stepString.indexOf("."));
                    }

                    String exercise = jsonObject.getString("exercise");
                    // The "calories" field is passed as Step's third argument.
                    int steps1 = jsonObject.getInt("calories");
                    long timestamp = jsonObject.getLong("timestamp");
                    String color = jsonObject.getString("color");
                    steps.add(new Step(Integer.valueOf(stepString), exercise, steps1, timestamp, color));
                    DiaryActivitySubAdapter subAdapter = new DiaryActivitySubAdapter(steps, getContext(), false);
                    recyclerView.setAdapter(subAdapter);

                } else if (basePostResponse.getType().equals("log:diaryentry")) {
                    String entry = jsonObject.getString("entry");
                    long timestamp = jsonObject.getLong("timestamp");
                    diaryEntries.add(new DiaryEntry(entry, timestamp));
                    DiaryEntrySubAdapter subAdapter = new DiaryEntrySubAdapter(diaryEntries, getContext(), false);
                    recyclerView.setAdapter(subAdapter);
                } else if ((basePostResponse.getType().equals("log:bg") || basePostResponse.getType().equals("reclassify:bg"))) {
                    // Both a new reading and a reclassified reading are shown as one glucose row.
                    String mmolValue = jsonObject.getString("glucose_mmol_l");
                    String readingtype = jsonObject.getString("reading_type");
                    Long readingTime = jsonObject.getLong("timestamp");

                    // If classification, subclassification or color is missing, no row is added.
                    // diaryBGSubAdapter then stays null, and the loop at the end adds nothing.
                    try {
                        String classification = jsonObject.getString("classification");
                        String subclassification = jsonObject.getString("subclassification");
                        String color = jsonObject.getString("color");
                        // The first reading gets "" as its mg/dL value only when "glucose_mg_dl"
                        // is missing.
                        String mgValue = jsonObject.optString("glucose_mg_dl", "");
                        bloodGlucoseControlList.add(new BloodGlucoseControl(mgValue, mmolValue, readingtype, readingTime, classification, subclassification, color));
                        diaryBGSubAdapter = new DiaryBgSubAdapter(bloodGlucoseControlList, getContext(), false);
                        recyclerView.setAdapter(diaryBGSubAdapter);
                    } catch (JSONException e) {
                    }

                } else if (basePostResponse.getType().equals("log:bpweight")) {
                    // Detail 0's description decides first: if it mentions "blood pressure", a BP
                    // row is built whatever the type is. Otherwise the type, compared ignoring
                    // case, chooses between a Weight row and a BP row.
                    if (basePostResponse.getAction().getMessagedetails().size() > 0 && basePostResponse.getAction().getMessagedetails().get(0).getDescription().contains("blood pressure")) {
                        JSONArray valuesarray = jsonObject.getJSONArray("value");
                        JSONArray targetsarray = jsonObject.getJSONArray("target");
                        String color = jsonObject.getString("color");
                        long timestamp = jsonObject.getLong("timestamp");
                        String sysColor = jsonObject.getString("systoliccolor");
                        String diasColor = jsonObject.getString("diastoliccolor");

                        List<Integer> values = new ArrayList<>();
                        // Only the first two entries of value and target are read, each cut to an
                        // int; for example, 120.6 becomes 120.
                        values.add(((Double) valuesarray.get(0)).intValue());
                        values.add(((Double) valuesarray.get(1)).intValue());

                        List<Integer> targets = new ArrayList<>();
                        targets.add(((Double) targetsarray.get(0)).intValue());
                        targets.add(((Double) targetsarray.get(1)).intValue());

                        TrendsBloodPressure trendsBloodPressure = new TrendsBloodPressure(values, targets, timestamp, color, sysColor, diasColor);
                        bloodPressureList.add(trendsBloodPressure);

                        DiaryBpSubAdapter subAdapter = new DiaryBpSubAdapter(bloodPressureList, getContext(), false);
                        recyclerView.setAdapter(subAdapter);

                    } else if (type.equalsIgnoreCase("Weight")) {
                        // value and target are read as doubles and turned into Float through their
                        // string form; for example, 72.5 becomes 72.5f.
                        Double value = jsonObject.getDouble("value");
                        Double targets = jsonObject.getDouble("target");
                        String color = jsonObject.getString("color");
                        long timestamp = jsonObject.getLong("timestamp");


                        Weight weight = new Weight(Float.valueOf(value.toString()), Float.valueOf(targets.toString()), timestamp, color);
                        weightList.add(weight);

                        DiaryWeightSubAdapter subAdapter = new DiaryWeightSubAdapter(weightList, getContext(), false, true);
                        recyclerView.setAdapter(subAdapter);
                    } else if (type.equalsIgnoreCase("BP")) {
                        // Builds the same BP row as the "blood pressure" case above, but here the
                        // type decides.
                        JSONArray valuesarray = jsonObject.getJSONArray("value");
                        JSONArray targetsarray = jsonObject.getJSONArray("target");
                        String color = jsonObject.getString("color");
                        long timestamp = jsonObject.getLong("timestamp");
                        String sysColor = jsonObject.getString("systoliccolor");
                        String diasColor = jsonObject.getString("diastoliccolor");

                        List<Integer> values = new ArrayList<>();
                        values.add(((Double) valuesarray.get(0)).intValue());
                        values.add(((Double) valuesarray.get(1)).intValue());

                        List<Integer> targets = new ArrayList<>();
                        targets.add(((Double) targetsarray.get(0)).intValue());
                        targets.add(((Double) targetsarray.get(1)).intValue());

                        TrendsBloodPressure trendsBloodPressure = new TrendsBloodPressure(values, targets, timestamp, color, sysColor, diasColor);
                        bloodPressureList.add(trendsBloodPressure);

                        DiaryBpSubAdapter subAdapter = new DiaryBpSubAdapter(bloodPressureList, getContext(), false);
                        recyclerView.setAdapter(subAdapter);
                    }
                }
            } catch (JSONException e) {
            }
        }

        // Only normal mode appends more rows, starting at index 1 because index 0 already gave the
        // first row. Only "log:bg" is handled here, not "reclassify:bg", and glucose_mg_dl is
        // required here, not optional.
        if (rvDataList != null && rvDataList.size() > 1 && !isAlert) {
            for (int i = 1; i < rvDataList.size(); i++) {
                Gson gson = GsonUtil.getGson();
                String json1 = gson.toJson(rvDataList.get(i));
                // A failure on one entry skips only that entry; the loop goes on with the next.
                try {
                    JSONObject jsonObject = new JSONObject(json1);
                    if (basePostResponse.getType().equals("log:bg")) {
                        String mgValue = jsonObject.getString("glucose_mg_dl");
                        String mmolValue = jsonObject.getString("glucose_mmol_l");
                        String readingtype = jsonObject.getString("reading_type");
                        Long readingTime = jsonObject.getLong("timestamp");
                        String classification = jsonObject.getString("classification");
                        String color = jsonObject.getString("color");
                        String subclassification = jsonObject.getString("subclassification");
                        // Stays null if the first glucose row could not be built; the later
                        // readings are then dropped.
                        if (diaryBGSubAdapter != null) {
                            diaryBGSubAdapter.addBGReading(new BloodGlucoseControl(mgValue, mmolValue, readingtype, readingTime, classification, subclassification, color));
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature is requested on the window before any content is set, so the dialog
        // has no system title bar.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        // Window sizing is applied here, after the dialog exists, so it can override the default
        // layout.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // 85% of the screen width
            if (isAdded()) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                dialog.getWindow().getWindowManager().getDefaultDisplay()
                        .getMetrics(displayMetrics);
                // For example, a 1080 px wide display gives a dialog 918 px wide; the height wraps
                // the content.
                int width = displayMetrics.widthPixels;
                dialog.getWindow().setLayout((int) (width * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                // The transparent window background lets the layout's own background and shape
                // show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        // super.onStart runs only while the fragment is added, and any exception it throws is
        // swallowed.
        if (isAdded()) {
            try {
                super.onStart();
            } catch (Exception e) {
                //ignore
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isFromSettings) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

        // "sessionexpiry" is matched ignoring case.
        if (basePostResponse.getType().equalsIgnoreCase("sessionexpiry")) {
            EventBus.getDefault().post(new InstantLogoutEvent());
        }

        if (basePostResponse.getAction().getRedirectto() != null) {
            EventBus.getDefault().post(new ScrollToPageEvent(basePostResponse.getAction().getRedirectto()));
        }

        // The second scroll needs both a target and an interval. It is posted interval
        // milliseconds after dismissal on the current thread's looper, so 500 means half a second
        // after the first scroll.
        if (basePostResponse.getAction().getSecondredirectto() != null && basePostResponse.getAction().getInterval() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ScrollToPageEvent(basePostResponse.getAction().getSecondredirectto()));
                }
            }, basePostResponse.getAction().getInterval());
        }

        // The read event is posted only while the fragment still has a context.
        if (basePostResponse.getNotificationid() != null && getContext() != null) {
            EventBus.getDefault().post(new NotificationReadEvent(basePostResponse.getNotificationid()));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException ex) {
            Log.d("ABSDIALOGFRAG", "Exception", ex);
        }
    }
}
