/*
 * Groups meals by day: each row shows a date heading built from one map key and a nested vertical
 * list of that day's meals. Each bind sorts a copy of the keys newest first, picks the key at the
 * row position and builds a new DiaryMealSubAdapter for that key's list. The FragmentManager given
 * to the constructor is handed down so the nested rows can open a photo dialog.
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
import com.elnevik.sugosure.data.model.diary.Meal;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DiaryMealMainAdapter extends RecyclerView.Adapter<DiaryMealMainAdapter.ViewHolder> {

    private Map<Timestamp, List<Meal>> map;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * The pattern gives an abbreviated weekday, a two-digit day and an abbreviated month, in the
     * default locale.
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

    public DiaryMealMainAdapter(Map<Timestamp, List<Meal>> map, Context context, FragmentManager fragmentManager) {
        this.map = map;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public DiaryMealMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_diary_slim, parent, false);
        return new DiaryMealMainAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DiaryMealMainAdapter.ViewHolder holder, int position) {

        // With keys for three days, position 0 binds the latest day and position 2 the earliest,
        // because the copy is sorted in reverse natural order.
        List<Timestamp> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys, Collections.reverseOrder());
        Date d = new Date(keys.get(position).getTime());
        String dateString = fmt.format(d);

        holder.date.setText(dateString);

        // set the recycle view to Linear Layout
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(context);
        holder.rv.setLayoutManager(categoryLayoutManager);

        // set sub adapter
        DiaryMealSubAdapter diaryMealSubAdapter = new DiaryMealSubAdapter(map.get(keys.get(position)), context, fragmentManager, false);
        holder.rv.setAdapter(diaryMealSubAdapter);

    }

    @Override
    public int getItemCount() {
        // There is one row per distinct timestamp key.
        return map.size();
    }
}
