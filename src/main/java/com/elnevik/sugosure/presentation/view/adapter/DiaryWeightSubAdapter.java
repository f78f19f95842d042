/*
 * Lists weight readings as rows of time and a value shown with one decimal, optionally tinted by a
 * colour carried by each reading. The constructor sorts the list in place. Each holder records its
 * value view's original text colours so that binding can switch between a reading's colour and the
 * layout default.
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
import com.elnevik.sugosure.data.model.Weight;
import com.elnevik.sugosure.util.DateUtil;

import java.util.Collections;
import java.util.List;

public class DiaryWeightSubAdapter extends RecyclerView.Adapter<DiaryWeightSubAdapter.ViewHolder> {

    private List<Weight> weightList;
    private Context context;
    private boolean showIcon;
    private boolean showColor;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time, value;
        private ColorStateList defaultValueColors;
        private ImageView image;

        public ViewHolder(View view) {
            super (view);
            time = view.findViewById(R.id.diary_weight_time_tv);
            value = view.findViewById(R.id.diary_weight_value_tv);
            // These colours are captured before any bind changes them, so they are the inflated
            // layout's own. They let a recycled row drop a tint set for an earlier reading.
            defaultValueColors = value.getTextColors();
            image = view.findViewById(R.id.diary_weight_iv);
        }
    }

    public DiaryWeightSubAdapter(List<Weight> weightList, Context context, boolean showIcon, boolean showColor) {
        this.weightList = weightList;
        this.context = context;
        this.showIcon = showIcon;
        this.showColor = showColor;
        Collections.sort(weightList);
    }

    @Override
    public DiaryWeightSubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_diary_weight, parent, false);
        return new DiaryWeightSubAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DiaryWeightSubAdapter.ViewHolder holder, int position) {
        String timeString = DateUtil.getDateTimeCurrentTimeZone(weightList.get(position).getTimestamp());

        holder.time.setText(timeString);
        // %.1f rounds to one decimal in the default locale; for example, 72.46 becomes 72.5. The
        // result is inserted into the diary_weight_value string resource.
        holder.value.setText(context.getString(R.string.diary_weight_value, String.format("%.1f",weightList.get(position).getValue())));

        // A colour is used only when the reading has one and showColor is true. Any such string
        // must be accepted by Color.parseColor, which otherwise throws IllegalArgumentException.
        if (weightList.get(position).getColor() != null && showColor) {
            holder.value.setTextColor(Color.parseColor(weightList.get(position).getColor()));
        } else {
            holder.value.setTextColor(holder.defaultValueColors);
        }
    }

    @Override
    public int getItemCount() {
        return weightList.size();
    }

}
