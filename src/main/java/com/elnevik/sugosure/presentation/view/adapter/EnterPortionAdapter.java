/*
 * Backs a scrolling portion picker: portion strings are shown one per row, with a hidden "0" entry
 * added at each end, and each row is styled by its distance from the selected position. The caller
 * reports the centred row through setSelectedItemPosition, which stores it and rebinds every row
 * so bind can recolour the selected row and its two neighbours.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;

import java.util.List;

public class EnterPortionAdapter extends RecyclerView.Adapter {
    /**
     * Adapter position of the selected row, counting the leading placeholder; -1 means nothing has
     * been selected yet.
     */
    private int currentSelectedItemPosition = -1;
    private Context context;
    private List<String> values;

    public EnterPortionAdapter(Context context, List<String> values) {
        this.context = context;
        this.values = values;
        // Hidden placeholder entries at both ends of the picker
        values.add(0, "0");
        values.add("0");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_enter_portion, parent, false);
        return new EnterWeightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EnterWeightViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    private class EnterWeightViewHolder extends RecyclerView.ViewHolder {
        TextView value;

        EnterWeightViewHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.enter_bp_tv);
        }

        void bind(int position) {
            if (position == 0 || position == values.size() - 1) {
                value.setVisibility(View.INVISIBLE);
            } else {
                value.setVisibility(View.VISIBLE);
            }

            // The selected row gets the darkest colour, the rows directly above and below it a
            // lighter grey, and all other rows white.
            if (position == currentSelectedItemPosition) {
                value.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey));
            } else if (position == currentSelectedItemPosition + 1 || position == currentSelectedItemPosition - 1) {
                value.setTextColor(ContextCompat.getColor(context, R.color.unselected_grey_1));
            } else {

                value.setTextColor(ContextCompat.getColor(context, R.color.white));
            }


            // Only the exact strings "0.25", "0.50" and "0.75" become fraction glyphs; "0.5", for
            // example, falls through and is shown as given.
            if (values.get(position).equalsIgnoreCase("0.25")) {
                value.setText("¼");
            } else if (values.get(position).equalsIgnoreCase("0.50")) {
                value.setText("½");
            } else if (values.get(position).equalsIgnoreCase("0.75")) {
                value.setText("¾");
            } else {
                value.setText("" + values.get(position));

            }

        }

    }

    public void setSelectedItemPosition(int currentSelectedItemPosition) {
        this.currentSelectedItemPosition = currentSelectedItemPosition;
        notifyDataSetChanged();
    }
}
