/*
 * Supplies rows for a vertical number picker of blood-pressure values. The selected row is drawn
 * largest and darkest, its two neighbours slightly lighter and smaller, and all other rows
 * lightest and smallest. The constructor pads the value list with hidden zeros, and binding
 * derives each row's visibility and style from its position and the stored selection.
 * setSelectedItemPosition updates that selection and rebinds every row.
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

public class EnterBpAdapter extends RecyclerView.Adapter {

    private List<Integer> values;
    /**
     * The value -1 means nothing is selected yet, so no row gets the selected style until
     * setSelectedItemPosition is called.
     */
    private int currentSelectedItemPosition = -1;
    private Context context;

    public EnterBpAdapter(Context context, List<Integer> values) {
        this.context = context;
        this.values = values;
        // pad with two hidden items at each end
        values.add(0, 0);
        values.add(0, 0);
        values.add(0);
        values.add(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_enter_bp, parent, false);
        return new EnterBPViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EnterBPViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // The count includes the four padding entries, so it is the input size plus four.
        return values.size();
    }



    private class EnterBPViewHolder extends RecyclerView.ViewHolder {
        TextView value;

        EnterBPViewHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.enter_bp_tv);

        }


        void bind(int position) {
            // The first two and last two positions are padding. INVISIBLE keeps their space in the
            // layout while hiding the zero.
            if ( position == 0 || position == 1 || position == values.size() - 1 || position == values.size() - 2 ) {
                value.setVisibility(View.INVISIBLE);
            } else {
                value.setVisibility(View.VISIBLE);
            }

            // make the selected item darker and bigger
            if (position == currentSelectedItemPosition) {
                value.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey));
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_27));
            }
            // make the items that is on top and below the current selected item lighter and a little bit smaller
            else if ( position == currentSelectedItemPosition +1 || position == currentSelectedItemPosition-1) {
                value.setTextColor(ContextCompat.getColor(context, R.color.unselected_grey_1));
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_26));
            }
            // make the rest of the items lightest and a little smaller than selected items
            else {
                value.setTextColor(ContextCompat.getColor(context, R.color.unselected_grey_2));
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_25));
            }

            value.setText(values.get(position).toString());
        }
    }

    public void setSelectedItemPosition(int currentSelectedItemPosition_) {
        currentSelectedItemPosition = currentSelectedItemPosition_;
        // notifyDataSetChanged rebinds every row, because the old and new selection and their
        // neighbours all change style.
        notifyDataSetChanged();
    }
}
