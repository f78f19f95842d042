/*
 * Lists exercise suggestions as tappable cards, each showing an exercise's name and MET value, and
 * lets the user pick at most one. The selection lives in the isSelected flag of the ExerciseDetail
 * objects in the shared list. A tap flips these flags and reports the outcome through
 * OnExerciseSelectedCallback. It then rebinds all rows, so each card is redrawn in the selected or
 * plain style.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.log.ExerciseDetail;

import java.util.List;

public class ExerciseSuggestionAdapter extends RecyclerView.Adapter<ExerciseSuggestionAdapter.ViewHolder> {


    private Context context;
    private List<ExerciseDetail> exerciseList;

    /**
     * Called on every tap with no null check, so it must be supplied.
     */
    private OnExerciseSelectedCallback onExerciseSelectedCallback;

    public ExerciseSuggestionAdapter(Context context, List<ExerciseDetail> exerciseList
            , OnExerciseSelectedCallback onExerciseSelectedCallback) {
        this.context = context;
        this.exerciseList = exerciseList;
        this.onExerciseSelectedCallback = onExerciseSelectedCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_meal_suggestion, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Cleared first because views are recycled, so a null name or MET leaves an empty field
        // rather than the text of an earlier row.
        holder.mealTv.setText("");
        holder.caloriesTv.setText("");
        // Selected cards get the solid background and a white name; others get the thin outline
        // and an azure name. The MET text is red in both cases.
        if (exerciseList.get(position).isSelected()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_deep_lavender_solid));


            if (exerciseList.get(position).getName() != null) {
                holder.mealTv.setText(exerciseList.get(position).getName());
            }

            if (exerciseList.get(position).getMet() != null) {
                // The MET value is turned into text by its toString and given a " METs" suffix.
                holder.caloriesTv.setText(exerciseList.get(position).getMet().toString() + " METs");
            }

            holder.mealTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.caloriesTv.setTextColor(context.getResources().getColor(R.color.red_500));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_deep_lavender_thin));
            holder.mealTv.setTextColor(context.getResources().getColor(R.color.azure));
            holder.caloriesTv.setTextColor(context.getResources().getColor(R.color.red_500));


            if (exerciseList.get(position).getName() != null) {
                holder.mealTv.setText(exerciseList.get(position).getName());
            }

            if (exerciseList.get(position).getMet() != null) {
                holder.caloriesTv.setText(exerciseList.get(position).getMet().toString() + " METs");
            }
        }


        // Toggles single selection and reports the selected exercise (or null)
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected card deselects it and reports null, so the caller learns
                // that nothing is chosen.
                if (exerciseList.get(position).isSelected()) {
                    exerciseList.get(position).setSelected(false);
                    onExerciseSelectedCallback.onExerciseSelected(null);
                } else {
                    // All flags are cleared before one is set, which keeps at most one exercise
                    // selected in the list.
                    for (ExerciseDetail mealDetail : exerciseList) {
                        mealDetail.setSelected(false);
                    }

                    exerciseList.get(position).setSelected(true);
                    onExerciseSelectedCallback.onExerciseSelected(exerciseList.get(position));

                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return exerciseList.size();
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
     * Receives the newly selected exercise, or null once the selected one is tapped again.
     */
    public interface OnExerciseSelectedCallback {
        void onExerciseSelected(ExerciseDetail exercise);
    }
}
