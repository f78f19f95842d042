/*
 * Shows diary entries grouped by day in a list that reloads on pull-to-refresh and on each
 * ScrollToPageEvent. loadData asks the view model for the diary and parses it into
 * DiarySummaryResponse. If the body is missing, it shows a response dialog. Otherwise it fills new
 * diaryEntryList and map fields and sets a new DiaryEntryMainAdapter over the map. The bus
 * registration spans onCreate to onDestroy, while the bound views exist only between bind and
 * unbind.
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
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.diary.DiaryEntry;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.di.module.DiaryEntryModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.DiaryEntryMainAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.DiaryEntryViewModel;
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

public class DiaryEntryFragment extends BaseFragment {

    /**
     * Replaced by a new list on each successful load; it only feeds the grouping loop in loadData.
     */
    private ArrayList<DiaryEntry> diaryEntryList = new ArrayList<>();
    /**
     * Keys are the day timestamps from DateUtil.removeTime. A HashMap keeps no key order, and the
     * map is replaced rather than cleared on each load, so an adapter built earlier keeps its old
     * map.
     */
    private Map<Timestamp, List<DiaryEntry>> map = new HashMap<>();
    @BindView(R.id.diary_entry_main_rv)
    RecyclerView mainRv;

    @Inject
    DiaryEntryViewModel diaryEntryViewModel;

    @Inject
    RxBus rxBus;

    @BindView(R.id.diary_entry_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected ViewModel getViewModel() {
        return diaryEntryViewModel;
    }

    /**
     * Attaches an empty bundle so the fragment always has arguments.
     */
    public static DiaryEntryFragment newInstance() {
        Bundle bundle = new Bundle();
        DiaryEntryFragment fragment = new DiaryEntryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInject() {
        super.onInject();

        // Builds a subcomponent with DiaryEntryModule and fills the @Inject fields before loadData
        // uses the view model.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new DiaryEntryModule()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToPageEvent event){
        // Skips the reload while the fragment is detached, since events can arrive any time before
        // onDestroy.
        if (isAdded()){
            loadData();
        }
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);

        swipeRefreshLayout.setColorSchemeResources(R.color.azure);
        // loadData itself never turns the spinner on, so a reload triggered by the event runs
        // without it.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        loadData();
    }

    /**
     * Fetches on the IO scheduler and handles the reply on the UI scheduler; the success and error
     * paths both turn the spinner off.
     */
    private void loadData() {
        diaryEntryViewModel.getDiaryEntry()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(result -> {
                    JsonObject jsonObject = result.getAsJsonObject();

                    DiarySummaryResponse response = GsonUtil.getGson().fromJson(jsonObject, DiarySummaryResponse.class);

                    // With no response body, the JSON is read again as BasePostResponse for the
                    // dialog, and the old list and adapter stay on screen.
                    if (response.getResponse() == null) {

                        LogResponseDialogFragment logResponseDialogFragment =
                                LogResponseDialogFragment.newInstance(
                                        GsonUtil.getGson().fromJson(jsonObject, BasePostResponse.class),
                                        false
                                );

                        logResponseDialogFragment.show(getChildFragmentManager(), "Session_Expired");

                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        return;
                    }

                    // Fresh containers for each load, so entries from the previous load are not
                    // carried over.
                    diaryEntryList = new ArrayList<>();
                    map = new HashMap<>();

                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    // Null or empty entries leave the map empty; the adapter below is still
                    // replaced, which clears the list.
                    if (response.getResponse().getHistoricaldata().getDiaryEntries() != null && !response.getResponse().getHistoricaldata().getDiaryEntries().isEmpty()) {

                        diaryEntryList.addAll(response.getResponse().getHistoricaldata().getDiaryEntries());

                        // Group the entries by day
                        for (DiaryEntry entry : diaryEntryList) {

                            // Entries with equal removeTime values get equal Timestamp keys, and
                            // Timestamp equality then puts them in one list.
                            Timestamp timestamp = new Timestamp(DateUtil.removeTime(entry.getTimestamp()));
                            // The first entry of a day starts its list; later ones are appended,
                            // keeping server order within the day.
                            if (!map.containsKey(timestamp)) {
                                List<DiaryEntry> liste = new ArrayList<>();
                                liste.add(entry);
                                map.put(timestamp, liste);
                            } else {
                                map.get(timestamp).add(entry);
                            }
                        }
                    }

                    // A new layout manager and adapter are set on every successful load.
                    LinearLayoutManager llm = new LinearLayoutManager(getContext());
                    mainRv.setLayoutManager(llm);
                    mainRv.setAdapter(new DiaryEntryMainAdapter(map, getContext(), false));

                }, throwable -> {
                    Logger.logException(throwable);
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_diary_entry;
    }
}
