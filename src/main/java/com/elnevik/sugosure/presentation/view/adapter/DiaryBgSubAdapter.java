/*
 * Shows blood glucose readings of a single type, sorted in place at construction, with one row
 * layout for every item. Each holder records its views' default text colours when the row is
 * inflated, so binding can switch between a reading's own colour and the layout default.
 * addBGReading appends to the shared list and redraws the whole list.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.util.DateUtil;

import java.util.Collections;
import java.util.List;

public class DiaryBgSubAdapter extends RecyclerView.Adapter<DiaryBgSubAdapter.ViewHolder> {

    private List<BloodGlucoseControl> bloodGlucoseControlList;
    private Context context;
    private boolean showIcon;

    public DiaryBgSubAdapter(List<BloodGlucoseControl> bloodGlucoseControlList, Context context, boolean showIcon) {
        this.bloodGlucoseControlList = bloodGlucoseControlList;
        this.context = context;
        this.showIcon = showIcon;
        // Sorts the caller's list in place, so positions refer to the sorted order from the first
        // bind on.
        Collections.sort(bloodGlucoseControlList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_bg_reading, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DiaryBgSubAdapter.ViewHolder holder, int position) {
        // Unlike time-only formatting, this shows both date and time for each reading.
        String time = DateUtil.getDateTimeCurrentTimeZone(bloodGlucoseControlList.get(position).getTimestamp());
        holder.time.setText(time);
        holder.value.setText(bloodGlucoseControlList.get(position).getGlucoseMmolL());
        holder.readingType.setText(bloodGlucoseControlList.get(position).getSubclassification());
        holder.classification.setText(bloodGlucoseControlList.get(position).getClassification());
        // Color.parseColor throws on an unparseable string. A null colour restores the layout's
        // text colour.
        if (bloodGlucoseControlList.get(position).getColor() != null) {
            holder.value.setTextColor(Color.parseColor(bloodGlucoseControlList.get(position).getColor()));
            holder.classification.setTextColor(Color.parseColor(bloodGlucoseControlList.get(position).getColor()));
        } else {
            holder.value.setTextColor(holder.valueDefaultColors);
            holder.classification.setTextColor(holder.classificationDefaultColors);
        }
    }

    @Override
    public int getItemCount() {
        return bloodGlucoseControlList.size();
    }

    /**
     * Appends at the end without re-sorting, so a new reading stays last until the list is
     * rebuilt; notifyDataSetChanged rebinds every row.
     */
    public void addBGReading(BloodGlucoseControl bloodGlucoseControl) {
        bloodGlucoseControlList.add(bloodGlucoseControl);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView value;
        private TextView readingType;
        private TextView classification;
        private ImageView icon;
        private ColorStateList valueDefaultColors;
        private ColorStateList classificationDefaultColors;

        public ViewHolder(View bgView) {
            super(bgView);
            time = bgView.findViewById(R.id.diary_bg_time_tv);
            value = bgView.findViewById(R.id.diary_bg_value_tv);
            readingType = bgView.findViewById(R.id.diary_bg_reading_type_tv);
            classification = bgView.findViewById(R.id.diary_bg_classification_tv);
            icon = bgView.findViewById(R.id.diary_bg_iv);
            // The default colours are captured before any bind changes them; a recycled row would
            // otherwise keep the previous reading's colour when the next reading has none.
            valueDefaultColors = value.getTextColors();
            classificationDefaultColors = classification.getTextColors();
        }
    }
}
