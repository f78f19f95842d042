/*
 * Shows the diary grouped by timestamp, newest first. Each row holds one key of the map as a
 * formatted date header above a nested vertical list of that key's entries, driven by
 * DiaryAllSubAdapter. The map is read on every bind, so its keys set both the row count and the
 * row order.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.diary.Diary;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DiaryAllMainAdapter extends RecyclerView.Adapter<DiaryAllMainAdapter.ViewHolder> {

    private Map<Timestamp, List<Diary>> map;
    private Context context;
    /**
     * Gives the weekday abbreviation, a two-digit day and the month abbreviation, with no year, in
     * the default locale.
     */
    private SimpleDateFormat fmt = new SimpleDateFormat("EEE dd MMM");
    private FragmentManager fragmentManager;

    public DiaryAllMainAdapter(Map<Timestamp, List<Diary>> map, Context context, FragmentManager fragmentManager) {
        this.map = map;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public DiaryAllMainAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_diary, viewGroup, false);
        return new DiaryAllMainAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DiaryAllMainAdapter.ViewHolder viewHolder, int i) {
        // Keys are copied and sorted newest first on every bind, so position 0 is the latest
        // timestamp and position i the i-th latest, whatever order the map iterates in.
        List<Timestamp> keyList = new ArrayList<>(map.keySet());
        Collections.sort(keyList, Collections.reverseOrder());

        // Builds a java.sql.Date from the key's epoch milliseconds so the formatter can print it.
        Date date = new Date(keyList.get(i).getTime());
        String dateString = fmt.format(date);

        viewHolder.date.setText(dateString);

        // Each bind attaches a new layout manager and sub-adapter, replacing whatever the reused
        // holder's nested list showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.rv.setLayoutManager(layoutManager);
        viewHolder.rv.setAdapter(new DiaryAllSubAdapter(map.get(keyList.get(i)), context, fragmentManager));
    }

    @Override
    public int getItemCount() {
        // One row for each distinct timestamp key.
        return map.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView date;
        private RecyclerView rv;

        public ViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.diary_date_tv);
            rv = view.findViewById(R.id.diary_rv);
        }
    }
}
