package com.elnevik.sugosure.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.log.Fooddetail;
import com.elnevik.sugosure.presentation.view.dialog.LogMealDialogFragment;

import java.util.List;

/**
 * Food search results or favourites, with at most one selected row. Selection is stored on the
 * Fooddetail objects themselves. In SEARCH mode tapping the selected row clears it and reports
 * null; in FAVOURITES mode a favourite stays selected, because the dialog reads the reported food
 * there without a null check.
 */
public class MealSuggestionAdapter extends RecyclerView.Adapter<MealSuggestionAdapter.ViewHolder> {

    private Context context;
    private List<Fooddetail> foodList;
    private OnFoodSelectedCallback onFoodSelectedCallback;
    private LogMealDialogFragment.Mode mode;

    public MealSuggestionAdapter(Context context, List<Fooddetail> foodList,
            OnFoodSelectedCallback onFoodSelectedCallback, LogMealDialogFragment.Mode mode) {
        this.context = context;
        this.foodList = foodList;
        this.onFoodSelectedCallback = onFoodSelectedCallback;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_meal_suggestion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Fooddetail food = foodList.get(position);

        // The display name is preferred; plain food name otherwise.
        holder.mealTv.setText(food.getFooddisplay() != null ? food.getFooddisplay() : food.getFood());
        holder.caloriesTv.setText(food.getCaloriesdisplay() != null ? food.getCaloriesdisplay() : "");

        if (food.isSelected()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_deep_lavender_solid));
            holder.mealTv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_deep_lavender_thin));
            holder.mealTv.setTextColor(context.getResources().getColor(R.color.azure));
        }
        // The server colours the calories by how heavy the food is.
        if (food.getColorcalories() != null && !food.getColorcalories().isEmpty()) {
            holder.caloriesTv.setTextColor(Color.parseColor(food.getColorcalories()));
        } else {
            holder.caloriesTv.setTextColor(context.getResources().getColor(R.color.red_500));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (foodList.get(position).isSelected()) {
                    if (mode == LogMealDialogFragment.Mode.FAVOURITES) {
                        return;
                    }
                    foodList.get(position).setSelected(false);
                    onFoodSelectedCallback.onFoodSelected(null);
                } else {
                    for (Fooddetail fooddetail : foodList) {
                        fooddetail.setSelected(false);
                    }
                    foodList.get(position).setSelected(true);
                    onFoodSelectedCallback.onFoodSelected(foodList.get(position));
                }
                // The previously selected row changes its look too, wherever it is.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mealTv;
        private TextView caloriesTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mealTv = itemView.findViewById(R.id.meal_tv);
            caloriesTv = itemView.findViewById(R.id.calories_tv);
        }
    }

    /**
     * Receives the newly selected food, or null when a search result is deselected.
     */
    public interface OnFoodSelectedCallback {
        void onFoodSelected(Fooddetail fooddetail);
    }
}
