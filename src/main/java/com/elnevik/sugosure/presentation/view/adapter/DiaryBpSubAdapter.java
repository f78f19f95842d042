/*
 * Shows a day's blood-pressure readings as rows of time, systolic value and diastolic value, each
 * value optionally tinted with a colour carried by the reading. The constructor sorts the given
 * list in place by the element type's natural order. Row positions follow that sorted order, and
 * each bind reads the reading at its row position.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.TrendsBloodPressure;
import com.elnevik.sugosure.util.DateUtil;

import java.util.Collections;
import java.util.List;

public class DiaryBpSubAdapter extends RecyclerView.Adapter<DiaryBpSubAdapter.ViewHolder> {

    private List<TrendsBloodPressure> trendsBloodPressureList;
    private Context context;
    private boolean showIcon;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time, sys, dia;
        private ImageView icon;

        public ViewHolder(View view) {
            super (view);
            time = view.findViewById(R.id.diary_bp_time_tv);
            sys = view.findViewById(R.id.diary_bp_sys_value_tv);
            dia = view.findViewById(R.id.diary_bp_dia_value_tv);
            icon = view.findViewById(R.id.diary_bp_iv);
        }
    }

    public DiaryBpSubAdapter(List<TrendsBloodPressure> trendsBloodPressureList, Context context, boolean showIcon) {
        this.trendsBloodPressureList = trendsBloodPressureList;
        this.context = context;
        this.showIcon = showIcon;
        // Sorting before any bind fixes which reading each row position shows. Because the list is
        // shared, the caller's own list is reordered too.
        Collections.sort(trendsBloodPressureList);
    }

    @Override
    public DiaryBpSubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_diary_bp, parent, false);
        return new DiaryBpSubAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DiaryBpSubAdapter.ViewHolder holder, int position) {
        String timeString = DateUtil.getDateTimeCurrentTimeZone(trendsBloodPressureList.get(position).getTimestamp());

        holder.time.setText(timeString);
        // getValue() must hold at least two entries: index 0 is shown as systolic and index 1 as
        // diastolic. Concatenating with the empty string turns each number into text.
        holder.sys.setText("" + trendsBloodPressureList.get(position).getValue().get(0));
        holder.dia.setText("" + trendsBloodPressureList.get(position).getValue().get(1));
        
        // Colour strings go through Color.parseColor, which throws IllegalArgumentException for
        // text it cannot parse. A null colour leaves the view's text colour as it already is.
        if (trendsBloodPressureList.get(position).getSystoliccolor() != null ) {
            holder.sys.setTextColor(Color.parseColor(trendsBloodPressureList.get(position).getSystoliccolor()));
        }

        if (trendsBloodPressureList.get(position).getDiastoliccolor() != null) {
            holder.dia.setTextColor(Color.parseColor(trendsBloodPressureList.get(position).getDiastoliccolor()));
        }
    }

    @Override
    public int getItemCount() {
        return trendsBloodPressureList.size();
    }

}
