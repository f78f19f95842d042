/*
 * Holds the views of the trends screen layout for one density variant and runs its rebind cycle. A
 * static table maps 27 view ids to slots 1 to 27. The constructor has mapBindings fill a 28-slot
 * array, with slot 0 for the root, then casts each slot and passes it up in a fixed order.
 * mDirtyFlags, guarded by the instance lock, carries the shared state: invalidateAll sets a bit
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.sugosure.R;

public class FragmentNewTrendsBindingXxxhdpiImpl extends FragmentNewTrendsBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is its slot in the bindings array. Slot 0 is the
        // root, so numbering starts at 1; for example, bg_arrow goes to slot 22, which the
        // constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_cardview, 1);
        sViewsWithIds.put(R.id.activity_progress_iv, 2);
        sViewsWithIds.put(R.id.target_progress_iv, 3);
        sViewsWithIds.put(R.id.activity_progress_pointer, 4);
        sViewsWithIds.put(R.id.steps_per_day_tv, 5);
        sViewsWithIds.put(R.id.average_exercise_tv, 6);
        sViewsWithIds.put(R.id.exercise_min_target_tv, 7);
        sViewsWithIds.put(R.id.activity_title_tv, 8);
        sViewsWithIds.put(R.id.calories_cardview, 9);
        sViewsWithIds.put(R.id.calories_cardview_child, 10);
        sViewsWithIds.put(R.id.calories_progress_iv, 11);
        sViewsWithIds.put(R.id.target_calories_iv, 12);
        sViewsWithIds.put(R.id.llProgressCalories, 13);
        sViewsWithIds.put(R.id.net_calories_tv, 14);
        sViewsWithIds.put(R.id.weight_value_tv, 15);
        sViewsWithIds.put(R.id.weight_date_tv, 16);
        sViewsWithIds.put(R.id.weight_target_tv, 17);
        sViewsWithIds.put(R.id.calories_title_tv, 18);
        sViewsWithIds.put(R.id.bg_cardview, 19);
        sViewsWithIds.put(R.id.bg_progress_view, 20);
        sViewsWithIds.put(R.id.bg_progress_pointer, 21);
        sViewsWithIds.put(R.id.bg_arrow, 22);
        sViewsWithIds.put(R.id.average_bg_reading_tv, 23);
        sViewsWithIds.put(R.id.low_count_tv, 24);
        sViewsWithIds.put(R.id.low_readings_tv, 25);
        sViewsWithIds.put(R.id.above_target_count_tv, 26);
        sViewsWithIds.put(R.id.bg_title_tv, 27);
    }

    public FragmentNewTrendsBindingXxxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the highest slot in sViewsWithIds, 27, plus one. Adding a mapped
        // view means adding a slot and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentNewTrendsBindingXxxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in that slot, or construction throws
        // ClassCastException, and the argument order follows the superclass constructor's
        // parameters. The 0 is the number of observable local fields, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[8]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[23]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[6]
            , (android.widget.Button) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[18]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[24]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[25]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[14]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[16]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[17]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[15]
            );
        // Clears the layout tag on trendsOverviewSrl, then setRootTag stores this binding on the
        // root so it can be found from the view; invalidateAll then queues the first bind.
        this.trendsOverviewSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with the single bit 0x2;
                // any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, and a value of another class throws ClassCastException here. Any
        // other id changes nothing and returns false.
        if (7 == variableId) {
            setViewModel((com.elnevik.sugosure.viewmodel.TrendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elnevik.sugosure.viewmodel.TrendsViewModel ViewModel) {
        // Stores the reference only: this call sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit under the lock; no view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever reported.
        return false;
    }

    /**
     * The all-ones start is overwritten during construction, because field initializers run right
     * after the superclass constructor returns and before invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
