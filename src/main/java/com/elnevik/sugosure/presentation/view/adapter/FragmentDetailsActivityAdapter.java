/*
 * Fills a trends table of activity rows, each showing a date, step count, exercise minutes and
 * calories burnt from a Step, with alternating white and pale grey backgrounds. The constructor
 * pads the caller's list with new Step objects, so a short or empty history still draws a fuller
 * table. bind shows "-" in every cell of any row that lacks one of the four values. Only one view
 * type is reported, so every row uses the same reading layout.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.elnevik.sugosure.util.DateUtil;

import java.util.ArrayList;

public class FragmentDetailsActivityAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, held by reference and grown by the constructor's padding.
     */
    private ArrayList<Step> steps;
    private static final int VIEW_TYPE_READING = 2;
    private Context context;
    private String url;

    public FragmentDetailsActivityAdapter(Context context, ArrayList<Step> steps, String url) {
        this.steps = steps;
        this.context = context;
        this.url = url;
        // Pad with empty rows so the table is always filled
        if (this.steps.isEmpty()) {
            this.steps.add(new Step());
            this.steps.add(new Step());
            this.steps.add(new Step());
            this.steps.add(new Step());
            this.steps.add(new Step());
            this.steps.add(new Step());
            this.steps.add(new Step());
            this.steps.add(new Step());
            this.steps.add(new Step());
            this.steps.add(new Step());

        } else if (steps.size() < 8) {
            for (int i = steps.size(); i <= 8; i++) {
                this.steps.add(new Step());
            }
        }
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns VIEW_TYPE_READING for every position, so the null return below
        // is never reached for the types this adapter reports.
        if (viewType == VIEW_TYPE_READING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trends_reading, parent, false);
            return new ReadingHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == VIEW_TYPE_READING) {
            ((ReadingHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_READING;
    }

    private class ReadingHolder extends RecyclerView.ViewHolder {
        private TextView dateTv, stepsTv, minsTv, burnedTv;
        private View itemView;

        ReadingHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dateTv = itemView.findViewById(R.id.trends_reading_date_tv);
            stepsTv = itemView.findViewById(R.id.trends_reading_steps_tv);
            minsTv = itemView.findViewById(R.id.trends_reading_mins_tv);
            burnedTv = itemView.findViewById(R.id.trends_reading_burned_tv);
        }

        private void bind(final int position) {


            // Every cell is reset to "-" on every bind. The cells are filled only when all four
            // fields are non-null.
            dateTv.setText("-");
            stepsTv.setText("-");
            minsTv.setText("-");
            burnedTv.setText("-");
            if (steps.get(position).getTimestamp() != null && steps.get(position).getSteps() != null && steps.get(position).getCaloriesBurnt() != null && steps.get(position).getExerciseMins() != null) {
                dateTv.setText(DateUtil.getDateDayCurrentTimeZone(steps.get(position).getTimestamp()));
                if (steps.get(position).getSteps() != null) {
                    stepsTv.setText("" + steps.get(position).getSteps());
                }
                // A zero count of minutes or calories is shown as "-", the same as missing data.
                minsTv.setText(steps.get(position).getExerciseMins() != 0 ? "" + steps.get(position).getExerciseMins() : "-");
                burnedTv.setText(steps.get(position).getCaloriesBurnt() != 0 ? "" + steps.get(position).getCaloriesBurnt() : "-");
            }

            // Even positions are white and odd ones pale grey, counting padded rows, so the
            // striping continues into the blank rows.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        }

    }
}
