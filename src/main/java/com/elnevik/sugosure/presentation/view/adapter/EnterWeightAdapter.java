/*
 * Backs a scrolling weight picker of integers, padding the caller's list with two hidden zeros at
 * each end and styling each row by its distance from the selected position. The selected row is
 * largest and darkest, its direct neighbours one step smaller and lighter, and the rest smallest
 * and lightest. setSelectedItemPosition stores the new position and rebinds every row to apply
 * this.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;

import java.util.List;

public class EnterWeightAdapter extends RecyclerView.Adapter {
    /**
     * Position of the selected row, including the two leading placeholders; -1 selects nothing.
     */
    private int currentSelectedItemPosition = -1;
    private Context context;
    private List<Integer> values;

    public EnterWeightAdapter(Context context, List<Integer> values) {
        this.context = context;
        this.values = values;
        // Two hidden placeholder entries at each end of the picker
        values.add(0, 0);
        values.add(0, 0);
        values.add(0);
        values.add(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_enter_weight, parent, false);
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
            // With two placeholders on each side, positions 0, 1, size-2 and size-1 are blank, so
            // for a six-entry list only positions 2 and 3 show text.
            if (position == 0 || position == 1 || position == values.size() - 1 || position == values.size() - 2) {
                value.setVisibility(View.INVISIBLE);
            } else {
                value.setVisibility(View.VISIBLE);
            }

            if (position == currentSelectedItemPosition) {
                value.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey));
                // getDimension already returns pixels, so the size is set in pixel units to avoid
                // scaling it a second time.
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_27));
            } else if (position == currentSelectedItemPosition + 1 || position == currentSelectedItemPosition - 1) {
                value.setTextColor(ContextCompat.getColor(context, R.color.unselected_grey_1));
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_26));
            } else {

                value.setTextColor(ContextCompat.getColor(context, R.color.unselected_grey_2));
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_25));
            }

            value.setText("" + values.get(position));
        }

    }

    public void setSelectedItemPosition(int currentSelectedItemPosition) {
        this.currentSelectedItemPosition = currentSelectedItemPosition;
        notifyDataSetChanged();
    }
}
