/*
 * Lists one day's meals, each row showing time, food, quantity, notes, calories and either a photo
 * or a fallback icon, with rows striped white and pale grey. The constructor sorts the meal list
 * in place. When the log-response flag is set, onCreateViewHolder widens the time column of each
 * inflated row. onBindViewHolder fills each field and hides the empty ones. Tapping a photo opens
 * a MealPhotoDialogFragment through the FragmentManager supplied by the caller.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.diary.Meal;
import com.elnevik.sugosure.presentation.view.fragment.log.MealPhotoDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

public class DiaryMealSubAdapter extends RecyclerView.Adapter<DiaryMealSubAdapter.ViewHolder> {

    private List<Meal> meals;
    private Context context;
    private FragmentManager fragmentManager;
    private boolean isLogResponse;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time, food, quantity, calories, notes;
        private LinearLayout caloriesLl;
        private SimpleDraweeView mealPhoto;

        public ViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.diary_meal_time_tv);
            food = view.findViewById(R.id.diary_meal_food_tv);
            quantity = view.findViewById(R.id.diary_meal_quantity_tv);
            calories = view.findViewById(R.id.diary_meal_calories_tv);
            notes = view.findViewById(R.id.diary_meal_notes_tv);
            caloriesLl = view.findViewById(R.id.diary_meal_calories_ll);
            mealPhoto = view.findViewById(R.id.diary_meal_iv);
        }
    }

    /**
     * isLogResponse is a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public DiaryMealSubAdapter(List<Meal> meals, Context context, FragmentManager fragmentManager, Boolean isLogResponse) {
        this.meals = meals;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.isLogResponse = isLogResponse;
        Collections.sort(meals);
    }

    @Override
    public DiaryMealSubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_diary_meal, parent, false);

        // The weight depends only on the adapter-wide flag, so it is set once at inflation rather
        // than on every bind. The cast requires the time view's parent to be a LinearLayout.
        if (isLogResponse) {
            TextView timeTextView = view.findViewById(R.id.diary_meal_time_tv);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) timeTextView.getLayoutParams();
            layoutParams.weight = 1.5f;
            timeTextView.setLayoutParams(layoutParams);
        }

        return new DiaryMealSubAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiaryMealSubAdapter.ViewHolder holder, int position) {
        String timeString = DateUtil.getTime(meals.get(position).getTimestamp());
        holder.time.setText(timeString);

        // Each optional text field follows one rule: if it is null or empty it is hidden with GONE
        // so it takes no space; otherwise it is filled and made visible again. Making it visible
        // again matters because held views are recycled between meals.
        if (meals.get(position).getFood() != null && !meals.get(position).getFood().isEmpty()) {
            // The food text is parsed as HTML, so any markup in it is displayed as styling rather
            // than as literal tags.
            holder.food.setText(Html.fromHtml(meals.get(position).getFood()));
            holder.food.setVisibility(View.VISIBLE);
        } else {
            holder.food.setVisibility(View.GONE);
        }

        if (meals.get(position).getQuantity() != null && !meals.get(position).getQuantity().isEmpty()) {
            holder.quantity.setText(meals.get(position).getQuantity());
            holder.quantity.setVisibility(View.VISIBLE);
        } else {
            holder.quantity.setVisibility(View.GONE);
        }

        if (meals.get(position).getNotes() != null && !meals.get(position).getNotes().isEmpty()) {
            holder.notes.setText(meals.get(position).getNotes());
            holder.notes.setVisibility(View.VISIBLE);
        } else {
            holder.notes.setVisibility(View.GONE);
        }

        // Calories are hidden for aggregated meals, matched exactly and case-sensitively on the
        // type, or when the value is -1. getType() must not be null here. A non-aggregated meal
        // with 350 calories shows the text 350.
        if (meals.get(position).getType().equals("aggregated") || meals.get(position).getCalories() == -1) {
            holder.caloriesLl.setVisibility(View.GONE);
        } else {
            holder.caloriesLl.setVisibility(View.VISIBLE);
            holder.calories.setText("" + meals.get(position).getCalories());
        }


        if (meals.get(position).getImageurl() != null &&  ! meals.get(position).getImageurl().isEmpty() ) {
            // Backslashes are removed before the URL is parsed, so escaped slashes such as \/
            // become /.
            holder.mealPhoto.setImageURI(Uri.parse(meals.get(position).getImageurl().replace("\\","")));

            // On tap, the listener reads the meal at the bound position. It passes the image URL
            // as stored, without the backslash removal, together with the food text.
            holder.mealPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MealPhotoDialogFragment mealPhotoDialogFragment = MealPhotoDialogFragment.
                            newInstance(meals.get(position).getImageurl(), meals.get(position).getFood());
                    mealPhotoDialogFragment.show(fragmentManager, "MealPhoto");
                }
            });
        } else {
            // The listener is cleared so a recycled row cannot open an earlier meal's photo. This
            // icon choice checks the type case-insensitively, unlike the calories check above.
            holder.mealPhoto.setOnClickListener(null);
            if ( meals.get(position).getType().equalsIgnoreCase("aggregated") ) {

                holder.mealPhoto.setImageResource(R.drawable.icon_alerts_exclamation);
            } else {
                holder.mealPhoto.setImageResource(R.drawable.icon_meals_title);
            }
        }

        // Both branches set a colour, so recycled rows always get the stripe for their current
        // position: even positions are white and odd positions pale grey.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
        }
    }

    @Override
    public int getItemCount() {
        return meals.size();
    }
}
