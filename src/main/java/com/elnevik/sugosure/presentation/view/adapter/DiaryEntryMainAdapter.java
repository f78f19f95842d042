/*
 * Groups diary text entries by day: each row shows one map key as a date heading and hosts a
 * nested vertical list of that day's entries. Every bind copies the map's keys, sorts them newest
 * first and takes the key at the row position. The nested list then gets a fresh
 * DiaryEntrySubAdapter over the map's list for that key.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.diary.DiaryEntry;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DiaryEntryMainAdapter extends RecyclerView.Adapter<DiaryEntryMainAdapter.ViewHolder> {

    private Map<Timestamp, List<DiaryEntry>> map;
    private Context context;
    /**
     * The pattern gives an abbreviated weekday, a two-digit day of month and an abbreviated month,
     * using the device's default locale.
     */
    private SimpleDateFormat fmt = new SimpleDateFormat("EEE dd MMM");

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView date;
        private RecyclerView rv;

        public ViewHolder(View view) {
            super (view);
            date = view.findViewById(R.id.diary_date_tv);
            rv = view.findViewById(R.id.diary_rv);
        }
    }

    public DiaryEntryMainAdapter(Map<Timestamp, List<DiaryEntry>> map, Context context, boolean showIcon) {
        this.map = map;
        this.context = context;
    }

    @Override
    public DiaryEntryMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_diary_entry_slim, parent, false);
        return new DiaryEntryMainAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DiaryEntryMainAdapter.ViewHolder holder, int position) {

        // The key list is rebuilt and sorted on every bind, so position 0 is always the latest
        // timestamp, at the cost of one sort per bound row.
        List<Timestamp> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys, Collections.reverseOrder());
        Date d = new Date(keys.get(position).getTime());
        String dateString = fmt.format(d);

        holder.date.setText(dateString);

        // set the recycle view to Linear Layout
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(context);
        holder.rv.setLayoutManager(categoryLayoutManager);

        // set sub adapter
        DiaryEntrySubAdapter diaryEntrySubAdapter = new DiaryEntrySubAdapter(map.get(keys.get(position)), context, false);
        holder.rv.setAdapter(diaryEntrySubAdapter);

    }

    @Override
    public int getItemCount() {
        // There is one row per distinct timestamp key.
        return map.size();
    }
}
