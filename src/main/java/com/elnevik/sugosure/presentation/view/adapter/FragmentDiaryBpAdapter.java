/*
 * Feeds a RecyclerView with one row per blood pressure reading, showing its date and two values
 * with an optional colour. The constructor pads only an empty list, with five placeholder
 * TrendsBloodPressure items; a non-empty list is shown at its own length. ReadingHolder captures
 * default text colours when created, and bind restores them whenever a row has no colour, so
 * recycled rows do not keep an earlier tint.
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
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.TrendsBloodPressure;
import com.elnevik.sugosure.util.DateUtil;

import java.util.ArrayList;

@SuppressWarnings("DefaultFileTemplate")
public class FragmentDiaryBpAdapter extends RecyclerView.Adapter {

    /**
     * Sole type reported by getItemViewType, so onCreateViewHolder's null default is not reached.
     */
    private static final int VIEW_TYPE_READING = 2;
    private Context context;
    private ArrayList<TrendsBloodPressure> bloodPressures;
    private String url;



    /**
     * The stored list is the caller's own object, so placeholders added below also appear in it.
     */
    public FragmentDiaryBpAdapter(Context context, ArrayList<TrendsBloodPressure> bloodPressures, String url) {
        this.bloodPressures = bloodPressures;
        this.context = context;
        this.url = url;

        // A short non-empty list is not padded: two readings give two rows, while an empty list
        // gets five blank rows.
        if(bloodPressures.isEmpty()) {
            this.bloodPressures.add(new TrendsBloodPressure());
            this.bloodPressures.add(new TrendsBloodPressure());
            this.bloodPressures.add(new TrendsBloodPressure());
            this.bloodPressures.add(new TrendsBloodPressure());
            this.bloodPressures.add(new TrendsBloodPressure());

        }

    }

    @Override
    public int getItemCount() {
           return bloodPressures.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case VIEW_TYPE_READING:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trends_reading_bp, parent, false);
                viewHolder = new ReadingHolder(v1);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_READING:
                ReadingHolder productVh = (ReadingHolder) holder;
                productVh.bind(position);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_READING;
    }

    private class ReadingHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView dateTv;
        private TextView systolicTv;
        private TextView diastolicTv;
        /**
         * Captured from the inflated layout before any bind, so a recycled row can be reset to its
         * original colours.
         */
        private ColorStateList systolicDefaultColors;
        private ColorStateList diastolicDefaultColors;



        ReadingHolder(View myView) {
            super(myView);
            itemView=myView;

            dateTv = itemView.findViewById(R.id.diary_bp_date_tv);
            systolicTv = itemView.findViewById(R.id.diary_bp_systolic_tv);
            diastolicTv = itemView.findViewById(R.id.diary_bp_diastolic_tv);
            systolicDefaultColors = systolicTv.getTextColors();
            diastolicDefaultColors = diastolicTv.getTextColors();


        }

        /**
         * A row needs both a timestamp and a value list to show text; otherwise its fields are
         * cleared, which is how placeholders appear blank.
         */
        private void bind(final int position) {
            if (bloodPressures.get(position).getTimestamp() != null && bloodPressures.get(position).getValue() != null) {
                dateTv.setText(DateUtil.getDateDayCurrentTimeZone(bloodPressures.get(position).getTimestamp()));
                // The value list must hold at least two entries: index 0 fills the systolic column
                // and index 1 the diastolic column.
                systolicTv.setText(""+String.valueOf(bloodPressures.get(position).getValue().get(0)));
                diastolicTv.setText(""+String.valueOf(bloodPressures.get(position).getValue().get(1)));
            } else {
                dateTv.setText("");
                systolicTv.setText("");
                diastolicTv.setText("");
            }
            // The colour check runs whether or not the row was blanked; a non-null colour goes
            // through Color.parseColor, which throws IllegalArgumentException on text it cannot
            // parse.
            if(bloodPressures.get(position).getColor()!=null) {
                systolicTv.setTextColor(Color.parseColor(bloodPressures.get(position).getColor()));
                diastolicTv.setTextColor(Color.parseColor(bloodPressures.get(position).getColor()));
            } else {
                // Without this reset a recycled holder would keep the previous reading's colour.
                systolicTv.setTextColor(systolicDefaultColors);
                diastolicTv.setTextColor(diastolicDefaultColors);
            }

            // Position 0 is white, 1 pale grey, alternating down the list.
            if(position%2==0){
                itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }else{
                itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        }
    }
}
