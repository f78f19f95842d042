/*
 * Binds one row per reading straight from the list it was given, looked up by position. Rows show
 * the date and time, or blank when there is no timestamp. The value text takes the server's colour
 * when one is set, and the layout's own colour otherwise. Row backgrounds alternate white and pale
 * grey.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.util.DateUtil;

import java.util.ArrayList;

/**
 * Lists the blood glucose readings that were just uploaded: date and time, value and reading type
 * of each, in the order given.
 */
public class LogBgUploadedAdapter extends RecyclerView.Adapter<LogBgUploadedAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so any change to it needs a notify call before rows
     * match it.
     */
    private ArrayList<BloodGlucoseControl> bloodGlucoseControls;
    private Context context;

    public LogBgUploadedAdapter(ArrayList<BloodGlucoseControl> bloodGlucoseControls, Context context) {
        this.bloodGlucoseControls = bloodGlucoseControls;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_log_bg_reading, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BloodGlucoseControl bloodGlucoseControl = bloodGlucoseControls.get(position);
        // Uploaded readings can span several days, so the date is shown with the time.
        if (bloodGlucoseControl.getTimestamp() != null) {
            holder.time.setText(DateUtil.getFullDateCurrentTimeZoneBG(bloodGlucoseControl.getTimestamp()));
        } else {
            // Holders are recycled, so the time is cleared here; otherwise the previous row's time
            // would stay.
            holder.time.setText("");
        }
        holder.value.setText(context.getString(R.string.diary_bg, bloodGlucoseControl.getGlucoseMmolL()));
        holder.readingType.setText(bloodGlucoseControl.getReadingType());
        if (bloodGlucoseControl.getColor() != null) {
            // The colour is a string that Color.parseColor reads, such as "#FF0000".
            holder.value.setTextColor(Color.parseColor(bloodGlucoseControl.getColor()));
        } else {
            // Resets the colour on recycled holders, so a reading without a colour does not keep
            // the last row's colour.
            holder.value.setTextColor(holder.defaultValueColors);
        }
        // Even positions are white and odd ones pale grey: position 0 is white, 1 grey, 2 white.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
        }
    }

    @Override
    public int getItemCount() {
        return bloodGlucoseControls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView value;
        private TextView readingType;
        private ColorStateList defaultValueColors;

        public ViewHolder(View bgView) {
            super(bgView);
            time = bgView.findViewById(R.id.diary_bg_time_tv);
            value = bgView.findViewById(R.id.diary_bg_value_tv);
            // Captured before any setTextColor call, so it holds the layout's original colours for
            // the reset in onBindViewHolder.
            defaultValueColors = value.getTextColors();
            readingType = bgView.findViewById(R.id.diary_bg_reading_type_tv);
        }
    }
}
