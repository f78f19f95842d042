/*
 * Shows the user's diary as items grouped by day, reloading it on first bind, on every
 * swipe-to-refresh, and on each ScrollToPageEvent or RefreshDiaryEvent. loadData asks
 * DiaryAllViewModel for the summary on the IO scheduler and handles the result on the UI
 * scheduler. There it parses the JSON with Gson and either shows a response dialog when no
 * response body is present, or rebuilds seven per-type lists and a map from day Timestamp to Diary
 * items. The map is handed to a new DiaryAllMainAdapter. Registration with the default EventBus
 * lasts from onCreate to onDestroy, longer than the view, so the bound views are null-checked
 * before use.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.event.RefreshDiaryEvent;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.Weight;
import com.elnevik.sugosure.data.model.alert.Alert;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.TrendsBloodPressure;
import com.elnevik.sugosure.data.model.diary.Diary;
import com.elnevik.sugosure.data.model.diary.DiaryEntry;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.model.diary.Meal;
import com.elnevik.sugosure.di.module.DiaryAllModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.DiaryAllMainAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.DiaryAllViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaryAllFragment extends BaseFragment {

  @Inject
  DiaryAllViewModel diaryAllViewModel;

  @Inject
  RxBus rxBus;

  @BindView(R.id.diary_all_main_rv)
  RecyclerView mainRv;
  @BindView(R.id.diary_all_srl)
  SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Keys come from DateUtil.removeTime applied to each item's timestamp, so items whose values
   * match after removeTime share one list. HashMap keeps no key order, so any ordering of days has
   * to come from the adapter.
   */
  private HashMap<Timestamp, List<Diary>> map = new HashMap<>();
  /**
   * These lists hold only the items of the most recent successful load; each pass replaces them
   * with new lists before refilling them.
   */
  private ArrayList<Meal> mealArrayList = new ArrayList<>();
  private ArrayList<BloodGlucoseControl> bloodGlucoseControlArrayList = new ArrayList<>();
  private ArrayList<Step> activityArrayList = new ArrayList<>();
  private ArrayList<TrendsBloodPressure> bloodPressureArrayList = new ArrayList<>();
  private ArrayList<Weight> weightArrayList = new ArrayList<>();
  private ArrayList<DiaryEntry> diaryEntryArrayList = new ArrayList<>();
  private ArrayList<Alert> diaryAlertArrayList = new ArrayList<>();

  @Override
  protected ViewModel getViewModel() {
    return diaryAllViewModel;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault()
        .register(this);
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault()
        .unregister(this);
    super.onDestroy();
  }

  /**
   * Both event types trigger the same full reload; isAdded skips it when the fragment is not
   * attached to an activity.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ScrollToPageEvent scrollToPageEvent) {
    if (isAdded()) {
      loadData();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(RefreshDiaryEvent refreshDiaryEvent) {
    if (isAdded()) {
      loadData();
    }
  }

  /**
   * Starts the spinner before the first load. Every outcome of loadData stops it again: the
   * missing-body branch, the normal success path and the error handler.
   */
  @Override
  protected void onBindData(View view) {
    super.onBindData(view);
    swipeRefreshLayout.setColorSchemeColors(getResources()
        .getColor(R.color.azure));
    swipeRefreshLayout.setRefreshing(true);
    swipeRefreshLayout.setOnRefreshListener(this::loadData);
    loadData();
  }

  @Override
  protected void onInject() {
    super.onInject();
    SugoSureApplication.getInstance()
        .getApplicationComponent()
        .plus(new DiaryAllModule())
        .inject(this);
  }

  /**
   * The subscription is not kept, so a new call does not cancel one still running. Two overlapping
   * loads each rebuild the map and set their own adapter, and the one that finishes last stays on
   * screen.
   */
  private void loadData() {
    diaryAllViewModel.getDiaryAll()
        .subscribeOn(getIoScheduler())
        .observeOn(getUiScheduler())
        .subscribe(jsonElement -> {
          JsonObject jsonObject = jsonElement.getAsJsonObject();
          DiarySummaryResponse diarySummaryResponse = GsonUtil.getGson().fromJson(jsonObject, DiarySummaryResponse.class);
          // A missing response body is treated as a failure. The same JSON is parsed again as
          // BasePostResponse and shown in LogResponseDialogFragment under the tag
          // "Session_Expired", and the method returns before the lists or map are reset, so the
          // list already on screen stays as it was.
          if (diarySummaryResponse.getResponse() == null) {
            if (swipeRefreshLayout != null) {
              swipeRefreshLayout.setRefreshing(false);
            }
            LogResponseDialogFragment.newInstance(GsonUtil.getGson().fromJson(jsonObject, BasePostResponse.class), false)
                .show(getChildFragmentManager(), "Session_Expired");
            return;
          }
          // New instances rather than clear() are used, so the adapter still attached keeps its
          // own map unchanged until it is replaced at the end of this pass.
          mealArrayList = new ArrayList<>();
          bloodGlucoseControlArrayList = new ArrayList<>();
          activityArrayList = new ArrayList<>();
          bloodPressureArrayList = new ArrayList<>();
          weightArrayList = new ArrayList<>();
          diaryEntryArrayList = new ArrayList<>();
          diaryAlertArrayList = new ArrayList<>();
          map = new HashMap<>();
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
          }
          // Every category follows the same pattern: skip it if its list is null or empty,
          // otherwise copy the list and file each item under its day key, creating the key's list
          // the first time that key appears. For example, meals at 08:00 and 19:00 plus a glucose
          // reading at 12:00, all mapping to the same removeTime value, give one key holding meal,
          // meal, glucose. Within a day, items are ordered by this category order first and then
          // by response order.
          if ((diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getMeals() != null) && (!diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getMeals()
              .isEmpty())) {
            mealArrayList.addAll(diarySummaryResponse.getResponse()
                .getHistoricaldata()
                .getMeals());
            for (Meal meal : mealArrayList) {
              // Wrapping the long in a Timestamp gives equal keys for equal values, because both
              // equals and hashCode depend on the same millisecond value here.
              Timestamp timestamp = new Timestamp(DateUtil.removeTime(meal.getTimestamp().longValue())
                  .longValue());
              if (!map.containsKey(timestamp)) {
                ArrayList<Diary> diaryArray = new ArrayList<>();
                diaryArray.add(meal);
                map.put(timestamp, diaryArray);
              } else {
                map.get(timestamp)
                    .add(meal);
              }
            }
          }
          // Blood glucose readings are appended after any meals on the same day.
          if ((diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getBg() != null) && (!diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getBg()
              .isEmpty())) {
            bloodGlucoseControlArrayList.addAll(diarySummaryResponse.getResponse()
                .getHistoricaldata()
                .getBg());
            for (BloodGlucoseControl bloodGlucoseControl : bloodGlucoseControlArrayList) {
              Timestamp timestamp = new Timestamp(DateUtil.removeTime(bloodGlucoseControl.getTimestamp().longValue())
                  .longValue());
              if (!map.containsKey(timestamp)) {
                ArrayList<Diary> diaryArray = new ArrayList<>();
                diaryArray.add(bloodGlucoseControl);
                map.put(timestamp, diaryArray);
              } else {
                map.get(timestamp)
                    .add(bloodGlucoseControl);
              }
            }
          }
          // Step records come next within each day.
          if ((diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getSteps() != null) && (!diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getSteps()
              .isEmpty())) {
            activityArrayList.addAll(diarySummaryResponse.getResponse()
                .getHistoricaldata()
                .getSteps());
            for (Step activity : activityArrayList) {
              Timestamp timestamp = new Timestamp(DateUtil.removeTime(activity.getTimestamp().longValue())
                  .longValue());
              if (!map.containsKey(timestamp)) {
                ArrayList<Diary> diaryArray = new ArrayList<>();
                diaryArray.add(activity);
                map.put(timestamp, diaryArray);
              } else {
                map.get(timestamp)
                    .add(activity);
              }
            }
          }

          // Blood pressure readings come next within each day.
          if ((diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getBp() != null) && (!diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getBp()
              .isEmpty())) {
            bloodPressureArrayList.addAll(diarySummaryResponse.getResponse()
                .getHistoricaldata()
                .getBp());
            for (TrendsBloodPressure trendsBloodPressure : bloodPressureArrayList) {
              Timestamp timestamp = new Timestamp(DateUtil.removeTime(trendsBloodPressure.getTimestamp().longValue())
                  .longValue());
              if (!map.containsKey(timestamp)) {
                ArrayList<Diary> diaryArray = new ArrayList<>();
                diaryArray.add(trendsBloodPressure);
                map.put(timestamp, diaryArray);
              } else {
                map.get(timestamp)
                    .add(trendsBloodPressure);
              }
            }
          }
          // Weight records come next within each day.
          if ((diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getWeight() != null) && (!diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getWeight()
              .isEmpty())) {
            weightArrayList.addAll(diarySummaryResponse.getResponse()
                .getHistoricaldata()
                .getWeight());
            for (Weight weight : weightArrayList) {
              Timestamp timestamp = new Timestamp(DateUtil.removeTime(weight.getTimestamp().longValue())
                  .longValue());
              if (!map.containsKey(timestamp)) {
                ArrayList<Diary> diaryArray = new ArrayList<>();
                diaryArray.add(weight);
                map.put(timestamp, diaryArray);
              } else {
                map.get(timestamp)
                    .add(weight);
              }
            }
          }
          // Diary entries come next within each day.
          if ((diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getDiaryEntries() != null) && (!diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getDiaryEntries()
              .isEmpty())) {
            diaryEntryArrayList.addAll(diarySummaryResponse.getResponse()
                .getHistoricaldata()
                .getDiaryEntries());
            for (DiaryEntry diaryEntry : diaryEntryArrayList) {
              Timestamp timestamp = new Timestamp(DateUtil.removeTime(diaryEntry.getTimestamp().longValue())
                  .longValue());
              if (!map.containsKey(timestamp)) {
                ArrayList<Diary> diaryArray = new ArrayList<>();
                diaryArray.add(diaryEntry);
                map.put(timestamp, diaryArray);
              } else {
                map.get(timestamp)
                    .add(diaryEntry);
              }
            }
          }
          // Alerts come last within each day, after every other category.
          if ((diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getAlerts() != null) && (!diarySummaryResponse.getResponse()
              .getHistoricaldata()
              .getAlerts()
              .isEmpty())) {
            diaryAlertArrayList.addAll(diarySummaryResponse.getResponse()
                .getHistoricaldata()
                .getAlerts());
            for (Alert diaryAlert : diaryAlertArrayList) {
              Timestamp timestamp = new Timestamp(DateUtil.removeTime(diaryAlert.getTimestamp().longValue())
                  .longValue());
              if (!map.containsKey(timestamp)) {
                ArrayList<Diary> diaryArray = new ArrayList<>();
                diaryArray.add(diaryAlert);
                map.put(timestamp, diaryArray);
              } else {
                map.get(timestamp)
                    .add(diaryAlert);
              }
            }
          }

          // mainRv is null after the view is unbound, so a response that arrives later is parsed
          // but not shown. Each successful load sets a new layout manager and adapter instead of
          // updating the existing adapter.
          if (mainRv != null) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            mainRv.setLayoutManager(manager);
            DiaryAllMainAdapter adapter = new DiaryAllMainAdapter(map, getContext(), getChildFragmentManager());
            mainRv.setAdapter(adapter);
          }
        }, throwable -> {
          // Request errors are logged and only stop the spinner; the map and adapter from the last
          // successful load stay in place.
          Logger.logException(throwable);
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
          }
        });
  }

  /**
   * The fragment reads no arguments, but attaching the empty Bundle means getArguments() returns a
   * non-null Bundle.
   */
  public static DiaryAllFragment newInstance() {
    Bundle args = new Bundle();
    DiaryAllFragment fragment = new DiaryAllFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * This layout must contain diary_all_main_rv and diary_all_srl, because the view binding fails
   * if either is missing.
   */
  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_diary_all;
  }
}
