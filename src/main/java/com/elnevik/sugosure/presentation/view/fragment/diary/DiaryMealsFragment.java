/*
 * Shows the user's diary meals as a list grouped by a per-meal time value, with pull-to-refresh.
 * loadData fetches through DiaryMealViewModel on the I/O scheduler and parses the JSON on the UI
 * scheduler. It then either shows a dialog built from the response or rebuilds the grouping map
 * and the list adapter. The data reloads on first bind, on each pull, and on every
 * ScrollToPageEvent received while the fragment is added.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.model.diary.Meal;
import com.elnevik.sugosure.di.module.DiaryMealsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.DiaryMealMainAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.DiaryMealViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaryMealsFragment extends BaseFragment {

    @BindView(R.id.diary_meals_main_rv)
    RecyclerView mainRv;

    @BindView(R.id.diary_meals_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    DiaryMealViewModel diaryMealViewModel;

    /**
     * Replaced rather than cleared on each successful load that has meals, so results from earlier
     * loads never pile up.
     */
    private ArrayList<Meal> mealArrayList = new ArrayList<>();

    /**
     * Keys are the values DateUtil.removeTime returns for each meal's timestamp; each list keeps
     * its meals in the order the response gave them.
     */
    private Map<Timestamp, List<Meal>> map = new HashMap<>();

    @Override
    protected ViewModel getViewModel() {
        return diaryMealViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription runs from onCreate to onDestroy, longer than the view exists, which is
        // why the event handler checks isAdded and loadData checks the views for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToPageEvent event) {
        // isAdded skips the reload while detached, when the context and child fragment manager
        // that loadData uses cannot be used.
        if (isAdded()) {
            loadData();
        }
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        swipeRefreshLayout.setColorSchemeResources(R.color.azure);
        // The spinner is turned on before the first load so it stays visible until the result or
        // error callback turns it off.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        loadData();
    }

    public static DiaryMealsFragment newInstance() {
        Bundle bundle = new Bundle();
        DiaryMealsFragment fragment = new DiaryMealsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInject() {
        super.onInject();
        SugoSureApplication.getInstance()
                .getApplicationComponent()
                .plus(new DiaryMealsModule())
                .inject(this);
    }

    /**
     * Loads the diary meals and shows them grouped by day
     */
    private void loadData() {
        diaryMealViewModel.getDiaryMeal()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(result -> {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // The same object is parsed twice: first as a diary summary, and only if that
                    // has no response body, as a basic post response.
                    JsonObject jsonObject = result.getAsJsonObject();
                    DiarySummaryResponse response = GsonUtil.getGson().fromJson(jsonObject, DiarySummaryResponse.class);
                    if (response.getResponse() == null) {
                        BasePostResponse basePostResponse = GsonUtil.getGson().fromJson(jsonObject, BasePostResponse.class);
                        // Shown under the tag "Session_Expired" with false as its second argument;
                        // the list is left unchanged.
                        LogResponseDialogFragment
                                .newInstance(basePostResponse, false)
                                .show(getChildFragmentManager(), "Session_Expired");
                    } else {
                        // A null or empty meal list leaves the adapter and data that were set
                        // before as they are.
                        if (response.getResponse().getHistoricaldata().getMeals() != null &&
                                !response.getResponse().getHistoricaldata().getMeals().isEmpty()) {

                            mealArrayList = new ArrayList<>();
                            map = new HashMap<>();
                            mealArrayList.addAll(response.getResponse().getHistoricaldata().getMeals());
                            for (Meal m : mealArrayList) {
                                // Meals whose timestamps removeTime maps to the same value share
                                // one key: if m1 and m2 both map to D and m3 maps to E, the map
                                // holds D with [m1, m2] and E with [m3]. Two Timestamps built from
                                // the same millisecond value are equal and hash alike, so the
                                // lookup finds the existing group.
                                Timestamp timestamp = new Timestamp(DateUtil.removeTime(m.getTimestamp()).longValue());
                                if (!map.containsKey(timestamp)) {
                                    List<Meal> meals = new ArrayList<>();
                                    meals.add(m);
                                    map.put(timestamp, meals);
                                } else {
                                    List<Meal> temp = map.get(timestamp);
                                    temp.add(m);
                                }
                            }

                            // The view may have been destroyed before the result arrived, so the
                            // adapter is set only while the list is bound; every load creates a
                            // new layout manager and a new adapter.
                            if (mainRv != null) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                mainRv.setLayoutManager(layoutManager);
                                DiaryMealMainAdapter adapter = new DiaryMealMainAdapter(map, getContext(), getChildFragmentManager());
                                mainRv.setAdapter(adapter);
                            }
                        }
                    }
                }, (e) -> {
                    // Errors are logged and only stop the spinner; the list keeps whatever it
                    // showed before.
                    Logger.logException(e);
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_diary_meals;
    }
}
