/*
 * Feeds a RecyclerView with one row per weight entry, showing date, weight, calories consumed and
 * net calories. The constructor pads the caller's list with empty WeightTableItem placeholders,
 * and ReadingHolder.bind reads it by position, writing "-" for each missing number and an empty
 * date, then striping rows white and pale grey.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.WeightTableItem;
import com.elnevik.sugosure.util.DateUtil;

import java.util.ArrayList;

@SuppressWarnings("DefaultFileTemplate")
public class FragmentDetailsWeightAdapter extends RecyclerView.Adapter {

    /**
     * The only type getItemViewType reports, so the null default in onCreateViewHolder is not
     * reached.
     */
    private static final int VIEW_TYPE_READING = 2;
    private Context context;
    private ArrayList<WeightTableItem> weights;
    private String url;



    /**
     * Padding adds to the list object passed in, so the caller sees the placeholders as well.
     */
    public FragmentDetailsWeightAdapter(Context context,ArrayList<WeightTableItem> weights,String url) {
        this.weights = weights;
        this.context = context;
        this.url = url;

        // An empty list becomes ten placeholder rows.
        if(weights.isEmpty()) {
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());
            this.weights.add(new WeightTableItem());

        }else{
            // One to seven entries are padded to nine, since the loop runs from the current size
            // through 8 inclusive; with 5 entries it adds 4 (i = 5..8). Eight or more entries stay
            // unpadded.
            if(this.weights.size()<8){
                for(int i=this.weights.size();i<=8;i++) {
                    this.weights.add(new WeightTableItem());
                }

            }

        }

    }

    @Override
    public int getItemCount() {
           return weights.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case VIEW_TYPE_READING:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trends_weight_reading, parent, false);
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
        private TextView dateTv;
        private TextView weightTv;
        private TextView consumedTv;
        private TextView netTv;
        private View itemView;



        ReadingHolder(View myView) {
            super(myView);
            itemView=myView;

            dateTv = itemView.findViewById(R.id.trends_reading_date_tv);
            weightTv=itemView.findViewById(R.id.trends_reading_weight_tv);
            consumedTv = itemView.findViewById(R.id.trends_reading_consumed_tv);
            netTv = itemView.findViewById(R.id.trends_reading_net_tv);

        }

        /**
         * Each field is checked on its own, so a row with a date but no weight still shows its
         * date beside "-". Placeholders show a blank date and "-" in all three number columns.
         */
        private void bind(final int position) {
            String date = weights.get(position).getTimestamp() != null ? DateUtil.getDateDayCurrentTimeZone(
                    weights.get(position).getTimestamp()) : "";
            // Concatenating with "" turns the non-null value into its string form for setText.
            String weight = weights.get(position).getValue() != null ? weights.get(position).getValue()+"":"-";
            String consumed = weights.get(position).getCaloriesconsumed() != null ? weights.get(position).getCaloriesconsumed()+"":"-";
            String net = weights.get(position).getNetcalories() != null ? weights.get(position).getNetcalories()+"":"-";

            dateTv.setText(date);
            weightTv.setText(weight);
            consumedTv.setText(consumed);
            netTv.setText(net);

            // Even positions are white and odd ones pale grey, so position 3 is grey.
            if(position%2==0){
                itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }else{
                itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        }
    }

}
