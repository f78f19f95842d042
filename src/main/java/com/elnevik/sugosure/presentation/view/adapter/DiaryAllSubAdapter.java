/*
 * Shows a mixed diary list of meals, glucose readings, activity, blood pressure, weight, free-text
 * entries and alerts as rows of a RecyclerView. getItemViewType maps each element's runtime class
 * to a view-type constant, and onCreateViewHolder inflates the matching layout and holder for it.
 * onBindViewHolder then checks the holder's class, casts the element at the same position and
 * fills that row. Every bound row is striped white or pale grey by position parity. The caller's
 * list is sorted in place at construction, and the fragment manager is used only to open a meal
 * photo dialog.
 */
package com.elnevik.sugosure.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.Weight;
import com.elnevik.sugosure.data.model.alert.Alert;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.TrendsBloodPressure;
import com.elnevik.sugosure.data.model.diary.Diary;
import com.elnevik.sugosure.data.model.diary.DiaryEntry;
import com.elnevik.sugosure.data.model.diary.Meal;
import com.elnevik.sugosure.presentation.view.fragment.log.MealPhotoDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

public class DiaryAllSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type constants only need to be distinct; VIEW_TYPE_EMPTY is returned for any element
     * that is none of the seven known classes, and it reaches the default branch of
     * onCreateViewHolder.
     */
    private final static int VIEW_TYPE_EMPTY = 1000;
    private final static int VIEW_TYPE_MEAL = 1001;
    private final static int VIEW_TYPE_BG = 1002;
    private final static int VIEW_TYPE_ACTIVITY = 1003;
    private final static int VIEW_TYPE_BP = 1004;
    private final static int VIEW_TYPE_WEIGHT = 1005;
    private final static int VIEW_TYPE_DIARY = 1006;
    private final static int VIEW_TYPE_ALERT = 1007;

    /**
     * Held by reference, not copied, so its size drives getItemCount and the positions passed to
     * every callback index into this same list.
     */
    private List<Diary> diaryList;
    private Context context;
    private FragmentManager fragmentManager;

    public DiaryAllSubAdapter(List<Diary> diaryList, Context context, FragmentManager fragmentManager) {
        this.diaryList = diaryList;
        this.context = context;
        this.fragmentManager = fragmentManager;
        // Sorts the caller's list in place, so every position seen by the callbacks refers to the
        // sorted order; Collections.sort needs mutually comparable elements and throws
        // ClassCastException otherwise.
        Collections.sort(diaryList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The default branch covers VIEW_TYPE_EMPTY and any value getItemViewType does not
        // produce, so an unknown element still gets a row instead of failing.
        switch (viewType) {
            case VIEW_TYPE_MEAL:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_meal_all, parent, false);
                return new MealViewHolder(v);
            case VIEW_TYPE_BG:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_bg_reading_all, parent, false);
                return new DiaryAllSubAdapter.BGViewHolder(v);

            case VIEW_TYPE_ACTIVITY:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_activity_all, parent, false);
                return new DiaryAllSubAdapter.ActivityViewHolder(v);
            case VIEW_TYPE_BP:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_bp_all, parent, false);
                return new DiaryAllSubAdapter.BPViewHolder(v);
            case VIEW_TYPE_WEIGHT:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_weight_all, parent, false);
                return new DiaryAllSubAdapter.WeightViewHolder(v);
            case VIEW_TYPE_DIARY:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_entry_all, parent, false);
                return new DiaryAllSubAdapter.DiaryViewHolder(v);
            case VIEW_TYPE_ALERT:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_alert_all, parent, false);
                return new DiaryAllSubAdapter.AlertViewHolder(v);
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diary_empty, parent, false);
                return new DiaryAllSubAdapter.EmptyViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType and onCreateViewHolder use the same class-to-type mapping, so the
        // element at this position always matches the cast chosen by the holder's class; an
        // EmptyViewHolder matches no branch and is left as inflated.
        if (holder instanceof MealViewHolder) {
            final Meal meal = (Meal) diaryList.get(position);
            String time = DateUtil.getDateCurrentTimeZone(meal.getTimestamp());
            ((MealViewHolder) holder).time.setText(time);
            // Calories are shown only for non-aggregated meals that carry a real count, with -1
            // meaning none; for example type "lunch" with 450 shows "450", while type "aggregated"
            // hides the block whatever the count. getType() is dereferenced here, so every meal
            // needs a type.
            if (!meal.getType().equals("aggregated") && meal.getCalories() != -1) {
                ((MealViewHolder) holder).caloriesLl.setVisibility(View.VISIBLE);
                ((MealViewHolder) holder).calories.setText(meal.getCalories() + "");
            } else {
                ((MealViewHolder) holder).caloriesLl.setVisibility(View.GONE);
            }

            // Food text may carry HTML markup, so it is parsed with Html.fromHtml rather than set
            // as plain text; null or empty hides the view so a recycled row shows no old text.
            if (meal.getFood() != null && !meal.getFood().isEmpty()) {
                ((MealViewHolder) holder).food.setText(Html.fromHtml(meal.getFood()));
                ((MealViewHolder) holder).food.setVisibility(View.VISIBLE);
            } else {
                ((MealViewHolder) holder).food.setVisibility(View.GONE);
            }

            if (meal.getQuantity() != null && !meal.getQuantity().isEmpty()) {
                ((MealViewHolder) holder).quantity.setText(meal.getQuantity());
                ((MealViewHolder) holder).quantity.setVisibility(View.VISIBLE);
            } else {
                ((MealViewHolder) holder).quantity.setVisibility(View.GONE);
            }

            if (meal.getNotes() != null && !meal.getNotes().isEmpty()) {
                ((MealViewHolder) holder).notes.setText(meal.getNotes());
                ((MealViewHolder) holder).notes.setVisibility(View.VISIBLE);
            } else {
                ((MealViewHolder) holder).notes.setVisibility(View.GONE);
            }

            ((MealViewHolder) holder).mealPhoto.setOnClickListener(null);
            // The click listener is cleared just above because holders are recycled; without that
            // a row whose meal has no photo would keep opening the previous meal's photo.
            // Backslashes are stripped before parsing, so an escaped "\/" in the stored URL
            // becomes "/".
            if (meal.getImageurl() != null && !meal.getImageurl().isEmpty()) {
                ((MealViewHolder) holder).mealPhoto.setImageURI(Uri.parse(meal.getImageurl().replace("\\", "")));
                ((MealViewHolder) holder).mealPhoto.setVisibility(View.VISIBLE);
                ((MealViewHolder) holder).mealPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog receives the unmodified URL, backslashes included, together
                        // with the food text as its caption.
                        MealPhotoDialogFragment mealPhotoDialogFragment = MealPhotoDialogFragment.newInstance(meal.getImageurl(), meal.getFood());
                        mealPhotoDialogFragment.show(fragmentManager, "MealPhoto");
                    }
                });
            } else if (meal.getType().equalsIgnoreCase("aggregated")) {
                ((MealViewHolder) holder).mealPhoto.setImageResource(R.drawable.icon_alerts_exclamation);
            } else {
                ((MealViewHolder) holder).mealPhoto.setImageResource(R.drawable.icon_meals_title);
            }

            // Striping uses the absolute list position, so rows alternate across all record types:
            // positions 0 and 2 are white, 1 and 3 pale grey.
            if (position % 2 == 0) {
                ((MealViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                ((MealViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        } else if (holder instanceof BGViewHolder) {
            // The glucose value is formatted through the diary_bg string resource, which supplies
            // its unit and wording.
            BloodGlucoseControl bloodGlucoseControl = (BloodGlucoseControl) diaryList.get(position);
            String time = DateUtil.getDateCurrentTimeZone(bloodGlucoseControl.getTimestamp());
            ((BGViewHolder) holder).time.setText(time);
            ((BGViewHolder) holder).value.setText(context.getString(R.string.diary_bg, bloodGlucoseControl.getGlucoseMmolL()));
            ((BGViewHolder) holder).readingType.setText(bloodGlucoseControl.getReadingType());
            ((BGViewHolder) holder).classification.setText(bloodGlucoseControl.getClassification());
            // The colour comes from the record as a string and is applied to both the value and
            // the classification; Color.parseColor throws IllegalArgumentException on a string it
            // cannot parse.
            if (bloodGlucoseControl.getColor() != null) {
                ((BGViewHolder) holder).value.setTextColor(Color.parseColor(bloodGlucoseControl.getColor()));
                ((BGViewHolder) holder).classification.setTextColor(Color.parseColor(bloodGlucoseControl.getColor()));
            }
            if (position % 2 == 0) {
                ((BGViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                ((BGViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        } else if (holder instanceof ActivityViewHolder) {
            // Activity rows take one of three routes: exercise text with type "steps", exercise
            // text with any other type, or no exercise text.
            Step step = (Step) diaryList.get(position);
            String time = DateUtil.getDateCurrentTimeZone(step.getTimestamp());
            ((ActivityViewHolder) holder).time.setText(time);
            // With exercise text present, that text is the label; without it, the label is built
            // from the step count further down.
            if (step.getExercise() != null) {
                // For steps-type records that have exercise text, only the label is shown;
                // calories, unit and remarks are hidden.
                if (step.getType() != null && step.getType().equalsIgnoreCase("steps")) {
                    ((ActivityViewHolder) holder).activity.setText(Html.fromHtml(step.getExercise()));
                    ((ActivityViewHolder) holder).calories.setVisibility(View.GONE);
                    ((ActivityViewHolder) holder).remarks.setVisibility(View.GONE);
                    ((ActivityViewHolder) holder).caloriesUnit.setVisibility(View.GONE);
                } else {
                    ((ActivityViewHolder) holder).activity.setText(Html.fromHtml(step.getExercise()));
                    ((ActivityViewHolder) holder).calories.setText(context.getString(R.string.diary_activity_calories, step.getCalories()));
                    ((ActivityViewHolder) holder).caloriesUnit.setVisibility(View.VISIBLE);
                    // Negative calories hide both number and unit, so -1 shows nothing while 0
                    // shows a formatted zero; the text is set before this check, so the value must
                    // be formattable even when hidden.
                    if (step.getCalories() < 0) {
                        ((ActivityViewHolder) holder).calories.setVisibility(View.GONE);
                        ((ActivityViewHolder) holder).caloriesUnit.setVisibility(View.GONE);
                    } else {
                        ((ActivityViewHolder) holder).calories.setVisibility(View.VISIBLE);
                        ((ActivityViewHolder) holder).caloriesUnit.setVisibility(View.VISIBLE);
                    }

                    // Remarks are shown only when non-null; an empty string still makes the view
                    // visible.
                    if (step.getRemarks() != null) {
                        ((ActivityViewHolder) holder).remarks.setVisibility(View.VISIBLE);
                        ((ActivityViewHolder) holder).remarks.setText(step.getRemarks());
                    } else {
                        ((ActivityViewHolder) holder).remarks.setVisibility(View.GONE);
                    }
                }
                // Plain exercise text without tags replaces the Html.fromHtml result set above, so
                // HTML parsing cannot alter ordinary text, for example by collapsing its line
                // breaks.
                if(!StringUtil.hasHTMLTags(step.getExercise()))
                    ((ActivityViewHolder) holder).activity.setText(step.getExercise());


            } else {
                // Without exercise text, only steps-type records are filled; for example a value
                // of 5000 shows "5000 steps" with the calories and unit visible and the remarks
                // hidden.
                if (step.getType() != null && step.getType().equalsIgnoreCase("steps")) {
                    ((ActivityViewHolder) holder).activity.setText(step.getValue() + " steps");
                    ((ActivityViewHolder) holder).calories.setVisibility(View.VISIBLE);
                    ((ActivityViewHolder) holder).calories.setText(context.getString(R.string.diary_activity_calories, step.getCalories()));
                    ((ActivityViewHolder) holder).caloriesUnit.setVisibility(View.VISIBLE);
                    ((ActivityViewHolder) holder).remarks.setVisibility(View.GONE);
                }
            }

            if (position % 2 == 0) {
                ((ActivityViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                ((ActivityViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        } else if (holder instanceof BPViewHolder) {
            // The value list holds systolic at index 0 and diastolic at index 1, so it needs at
            // least two elements; [120, 80] shows "120" and "80".
            TrendsBloodPressure trendsBloodPressure = (TrendsBloodPressure) diaryList.get(position);
            String time = DateUtil.getDateCurrentTimeZone(trendsBloodPressure.getTimestamp());
            ((BPViewHolder) holder).time.setText(time);
            ((BPViewHolder) holder).sys.setText(trendsBloodPressure.getValue().get(0) + "");
            ((BPViewHolder) holder).dia.setText(trendsBloodPressure.getValue().get(1) + "");
            // Systolic and diastolic carry separate colours, each applied only when present.
            if (trendsBloodPressure.getSystoliccolor() != null) {
                ((BPViewHolder) holder).sys.setTextColor(Color.parseColor(trendsBloodPressure.getSystoliccolor()));
            }
            if (trendsBloodPressure.getDiastoliccolor() != null) {
                ((BPViewHolder) holder).dia.setTextColor(Color.parseColor(trendsBloodPressure.getDiastoliccolor()));
            }
            if (position % 2 == 0) {
                ((BPViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                ((BPViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        } else if (holder instanceof WeightViewHolder) {
            // The weight is formatted to one decimal, so 72.46 shows "72.5"; String.format uses
            // the default locale, so the separator may be a comma, and the value must be a
            // floating-point type for "%.1f".
            Weight weight = (Weight) diaryList.get(position);
            String time = DateUtil.getDateCurrentTimeZone(weight.getTimestamp());
            ((WeightViewHolder) holder).time.setText(time);
            ((WeightViewHolder) holder).value.setText(context.getString(R.string.diary_weight_value, String.format("%.1f", weight.getValue())));
            if (weight.getColor() != null) {
                ((WeightViewHolder) holder).value.setTextColor(Color.parseColor(weight.getColor()));
            }
            if (position % 2 == 0) {
                ((WeightViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                ((WeightViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        } else if (holder instanceof DiaryViewHolder) {
            // Free-text entries show their text as plain text, with no HTML parsing.
            DiaryEntry diaryEntry = (DiaryEntry) diaryList.get(position);
            String time = DateUtil.getDateCurrentTimeZone(diaryEntry.getTimestamp());
            ((DiaryViewHolder) holder).time.setText(time);
            ((DiaryViewHolder) holder).value.setText(diaryEntry.getEntry());
            if (position % 2 == 0) {
                ((DiaryViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                ((DiaryViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        } else if (holder instanceof AlertViewHolder) {
            // Alert rows show the alert text and pick an icon from the alert's icon key.
            Alert alert = (Alert) diaryList.get(position);
            String time = DateUtil.getDateCurrentTimeZone(alert.getTimestamp());
            ((AlertViewHolder) holder).time.setText(time);
            ((AlertViewHolder) holder).value.setText(alert.getAlert());
            // The exclamation icon is the fallback for any key the switch does not list.
            int icon = R.drawable.icon_alerts_exclamation;
            // A switch on a String throws NullPointerException when the key is null, so every
            // alert needs an icon key; matching is case-sensitive.
            switch (alert.getIcon()) {
                case "success":
                    icon = R.drawable.icon_success;
                    break;
                case "bg":
                    icon = R.drawable.icon_blood_glucose;
                    break;
                case "meal":
                    icon = R.drawable.icon_meals_title;
                    break;
                case "activity":
                    icon = R.drawable.icon_activity;
                    break;
                case "bp":
                    icon = R.drawable.icon_bp_title;
                    break;
                case "weight":
                    icon = R.drawable.icon_weight_title;
                    break;
                case "entry":
                    icon = R.drawable.icon_diary_title;
                    break;
            }
            ((AlertViewHolder) holder).icon.setImageResource(icon);
            if (position % 2 == 0) {
                ((AlertViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                ((AlertViewHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes elements of unknown classes, which are rendered as empty rows rather
        // than dropped.
        return diaryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each element is tested against the known classes in order and the first match wins;
        // anything else falls through to VIEW_TYPE_EMPTY.
        if (diaryList.get(position) instanceof Meal) {
            return VIEW_TYPE_MEAL;
        } else if (diaryList.get(position) instanceof BloodGlucoseControl) {
            return VIEW_TYPE_BG;
        } else if (diaryList.get(position) instanceof Step) {
            return VIEW_TYPE_ACTIVITY;
        } else if (diaryList.get(position) instanceof TrendsBloodPressure) {
            return VIEW_TYPE_BP;
        } else if (diaryList.get(position) instanceof Weight) {
            return VIEW_TYPE_WEIGHT;
        } else if (diaryList.get(position) instanceof DiaryEntry) {
            return VIEW_TYPE_DIARY;
        } else if (diaryList.get(position) instanceof Alert) {
            return VIEW_TYPE_ALERT;
        }
        return VIEW_TYPE_EMPTY;
    }

    /**
     * Child views are looked up once when the row is inflated, so binding does not call
     * findViewById again for each recycled row.
     */
    public class MealViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView food;
        private TextView quantity;
        private TextView calories;
        private TextView notes;
        private SimpleDraweeView mealPhoto;
        private LinearLayout caloriesLl;

        public MealViewHolder(View mealView) {
            super(mealView);
            time = mealView.findViewById(R.id.diary_meal_time_tv);
            food = mealView.findViewById(R.id.diary_meal_food_tv);
            quantity = mealView.findViewById(R.id.diary_meal_quantity_tv);
            calories = mealView.findViewById(R.id.diary_meal_calories_tv);
            notes = mealView.findViewById(R.id.diary_meal_notes_tv);
            caloriesLl = mealView.findViewById(R.id.diary_meal_calories_ll);
            mealPhoto = mealView.findViewById(R.id.diary_meal_iv);
        }
    }

    public class BGViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView value;
        private TextView readingType;
        private TextView classification;

        public BGViewHolder(View bgView) {
            super(bgView);
            time = bgView.findViewById(R.id.diary_bg_time_tv);
            value = bgView.findViewById(R.id.diary_bg_value_tv);
            readingType = bgView.findViewById(R.id.diary_bg_reading_type_tv);
            classification = bgView.findViewById(R.id.diary_bg_classification_tv);
        }
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView activity;
        private TextView calories;
        private TextView caloriesUnit;
        private TextView remarks;

        public ActivityViewHolder(View activityView) {
            super(activityView);
            time = activityView.findViewById(R.id.diary_activity_time_tv);
            activity = activityView.findViewById(R.id.diary_activity_activity_tv);
            calories = activityView.findViewById(R.id.diary_activity_calories_tv);
            caloriesUnit = activityView.findViewById(R.id.diary_activity_calories_unit_tv);
            remarks = activityView.findViewById(R.id.diary_activity_remarks_tv);
        }
    }

    public class BPViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView sys;
        private TextView dia;
        /**
         * This field hides the inherited itemView, but the constructor assigns it the same view,
         * so code that reads either field gets the same row.
         */
        private View itemView;

        public BPViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.diary_bp_time_tv);
            sys = itemView.findViewById(R.id.diary_bp_sys_value_tv);
            dia = itemView.findViewById(R.id.diary_bp_dia_value_tv);
            this.itemView = itemView;
        }
    }

    public class WeightViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView value;
        private View itemView;

        public WeightViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.diary_weight_time_tv);
            value = itemView.findViewById(R.id.diary_weight_value_tv);
            this.itemView = itemView;
        }
    }

    public class DiaryViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView value;
        private View itemView;

        public DiaryViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.diary_entry_time_tv);
            value = itemView.findViewById(R.id.diary_entry_tv);
            this.itemView = itemView;
        }
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView value;
        private View itemView;
        private ImageView icon;

        public AlertViewHolder(View itemView) {
            super(itemView);
            // Alert rows reuse the entry view ids, but they resolve inside the alert layout
            // inflated for this holder.
            time = itemView.findViewById(R.id.diary_entry_time_tv);
            value = itemView.findViewById(R.id.diary_entry_tv);
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.diary_entry_iv);
        }
    }

    /**
     * Holds an empty-row layout for unrecognised elements; binding leaves it untouched.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View emptyView) {
            super(emptyView);
        }
    }
}
