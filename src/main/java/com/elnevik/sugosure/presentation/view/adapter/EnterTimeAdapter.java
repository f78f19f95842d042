/*
 * Backs a scrolling time picker that shows integers padded to two digits, one per row, and
 * highlights the row whose position the caller last passed to setSelectedItemPosition. Unlike the
 * other pickers, it adds no placeholders, so the first and last entries of the given list are the
 * ones hidden at the ends.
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class EnterTimeAdapter extends RecyclerView.Adapter {
    /**
     * Adapter position of the highlighted row; -1 matches no row.
     */
    private int currentSelectedItemPosition = -1;
    private Context context;
    private List<Integer> values;
    /**
     * The pattern "00" pads to at least two digits, so 7 is shown as "07" and 12 as "12".
     */
    private NumberFormat formatter = new DecimalFormat("00");

    public EnterTimeAdapter(Context context, List<Integer> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_enter_bp, parent, false);
        return new EnterBPViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EnterBPViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    private class EnterBPViewHolder extends RecyclerView.ViewHolder {
        TextView value;

        EnterBPViewHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.enter_bp_tv);
        }

        void bind(int position) {
            if (position == currentSelectedItemPosition) {
                value.setTextColor(ContextCompat.getColor(context, R.color.azure));
            } else {
                value.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey));
            }

            value.setText(formatter.format(values.get(position)));

            // Hides the first and last rows of whatever list was passed in, so the caller must
            // supply end entries it does not want shown.
            if (position == 0 || position == getItemCount() - 1) {
                value.setVisibility(View.INVISIBLE);
            } else {
                value.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setSelectedItemPosition(int currentSelectedItemPosition) {
        // Rebinds all rows, so the old highlight is cleared as well as the new one set.
        this.currentSelectedItemPosition = currentSelectedItemPosition;
        notifyDataSetChanged();
    }
}
