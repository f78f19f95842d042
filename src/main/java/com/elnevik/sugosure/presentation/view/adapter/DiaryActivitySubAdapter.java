/*
 * Lists a day's activity entries in a RecyclerView, one row per Step, in the Step's natural
 * ordering. The constructor sorts the caller's list in place, so the list it passed changes order
 * too. Each bind writes time, activity text and calories into a reused holder. It first restores
 * the views' visibility and text colours, then applies per-entry hiding and colour overrides.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.StringUtil;

import java.util.Collections;
import java.util.List;

public class DiaryActivitySubAdapter extends RecyclerView.Adapter<DiaryActivitySubAdapter.ViewHolder> {

    private List<Step> steps;
    private Context context;
    private boolean showIcon;

    public DiaryActivitySubAdapter(List<Step> steps, Context context, boolean showIcon) {
        this.steps = steps;
        this.context = context;
        this.showIcon = showIcon;

        // Needs Step to be Comparable; sorting before any bind makes adapter positions follow the
        // sorted order.
        Collections.sort(steps);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_diary_activity, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String timeString = DateUtil.getDateTimeCurrentTimeZone(steps.get(i).getTimestamp());
        viewHolder.time.setText(timeString);
        // With a null exercise the activity text is not set at all, so a reused row keeps the text
        // of the entry it showed before.
        if (steps.get(i).getExercise() != null) {
            // Steps entries show the count before the label; value 5000 with exercise "Steps"
            // gives "5000 Steps". Any other exercise is first parsed as HTML.
            if (steps.get(i).getExercise().equalsIgnoreCase("Steps") || steps.get(i).getExercise().equalsIgnoreCase("Total Steps")) {
                viewHolder.activity.setText(steps.get(i).getValue() + " " + steps.get(i).getExercise());
            } else {
                viewHolder.activity.setText(Html.fromHtml(steps.get(i).getExercise()));
            }
            // This runs after the branch above. When a non-steps exercise has no HTML tags it
            // replaces that text; a non-null value then reads as "<value> mins <exercise>".
            if (!StringUtil.hasHTMLTags(steps.get(i).getExercise())
                    && !(steps.get(i).getExercise().equalsIgnoreCase("Steps") || steps.get(i).getExercise().equalsIgnoreCase("Total Steps"))) {
                viewHolder.activity.setText(steps.get(i).getExercise());
                if (steps.get(i).getValue() != null) {
                    viewHolder.activity.setText(steps.get(i).getValue() + " mins " + steps.get(i).getExercise());
                }
            }
        }
        // Both views are made visible again because holders are reused; a row hidden for an
        // earlier entry would otherwise stay hidden.
        viewHolder.calories.setVisibility(View.VISIBLE);
        viewHolder.caloriesUnit.setVisibility(View.VISIBLE);
        if (steps.get(i).getType() != null) {
            // Calories are hidden for a "steps" type or for negative calories; calories of -1
            // hides both the value and its unit.
            if (steps.get(i).getType().equalsIgnoreCase("steps") || steps.get(i).getCalories().intValue() < 0) {
                viewHolder.calories.setVisibility(View.GONE);
                viewHolder.caloriesUnit.setVisibility(View.GONE);
            }
        }
        // Repeats the negative check for entries with a null type, which the block above skips.
        if (steps.get(i).getCalories().intValue() < 0) {
            viewHolder.calories.setVisibility(View.GONE);
            viewHolder.caloriesUnit.setVisibility(View.GONE);
        }
        // The calories text is written whether or not the views were hidden.
        viewHolder.calories.setText(context.getString(R.string.diary_activity_calories, steps.get(i).getCalories()));
        // Default colours captured when the holder was created are restored on every bind, so a
        // colour set for an earlier entry does not carry over.
        viewHolder.calories.setTextColor(viewHolder.defaultCaloriesColor);
        viewHolder.activity.setTextColor(viewHolder.defaultActivityColor);

        // A colour string from the entry, parsed by Color.parseColor, tints the calories, and the
        // activity text turns black.
        if (steps.get(i).getColor() != null) {
            viewHolder.calories.setTextColor(Color.parseColor(steps.get(i).getColor()));
            viewHolder.activity.setTextColor(Color.BLACK);
        }

    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView time, activity, calories, caloriesUnit, remarks;
        private ImageView icon;
        private ColorStateList defaultCaloriesColor, defaultActivityColor;

        public ViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.diary_activity_time_tv);
            activity = view.findViewById(R.id.diary_activity_activity_tv);
            calories = view.findViewById(R.id.diary_activity_calories_tv);
            caloriesUnit = view.findViewById(R.id.diary_activity_calories_unit_tv);
            icon = view.findViewById(R.id.diary_activity_iv);
            remarks = view.findViewById(R.id.diary_activity_remarks_tv);
            // The layout's initial colours are saved once here, before any bind changes them, so
            // each bind can restore them.
            defaultCaloriesColor = calories.getTextColors();
            defaultActivityColor = activity.getTextColors();
        }
    }
}
