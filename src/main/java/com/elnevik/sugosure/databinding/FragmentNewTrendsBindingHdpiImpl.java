/*
 * Binds the views of an inflated layout to typed superclass fields. The constructor scans the view
 * tree once, places each view in an array slot chosen by its id, and passes the slots to the
 * superclass in a fixed order. One dirty-flag word, guarded by a lock, links the rest:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.elnevik.sugosure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.viewmodel.TrendsViewModel;

public class FragmentNewTrendsBindingHdpiImpl extends FragmentNewTrendsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; no id maps to slot 0, which holds the swipe-refresh root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.average_bg_reading_tv, 22);
        sViewsWithIds.put(R.id.low_count_tv, 23);
        sViewsWithIds.put(R.id.low_readings_tv, 24);
        sViewsWithIds.put(R.id.above_target_count_tv, 25);
        // Index 26 is the highest, hence 27 slots; adding a view means raising that count and
        // extending the constructor arguments to match.
        sViewsWithIds.put(R.id.bg_title_tv, 26);
    }

    public FragmentNewTrendsBindingHdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, indices 0 through 26; any slot no view fills stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNewTrendsBindingHdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, none here. The Button slot is null because no
        // id in the table maps to a button, so users of that field must allow null.
        super(bindingComponent, root, 0
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[8]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[22]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[6]
            , (android.widget.Button) null
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView) bindings[18]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[23]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[24]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[14]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[16]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[17]
            , (com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView) bindings[15]
            );
        // Clears the tag used to find the root while mapping, leaving the view's tag free.
        this.trendsOverviewSrl.setTag(null);
        setRootTag(root);
        // Must come last: it replaces the all-ones initial flag value with 0x2 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs into the word; any nonzero value means pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later, so several invalidations before that pass collapse
        // into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value, -1 as a long, also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 7, so callers setting variables by id learn whether this layout
     * declares it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 7 is the viewModel variable
        if (7 == variableId) {
            // A null passes the cast; any other type under id 7 throws ClassCastException.
            setViewModel((TrendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable TrendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as the other flag accesses. Since no view property is
            // written here, ending the pending state is this method's only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
