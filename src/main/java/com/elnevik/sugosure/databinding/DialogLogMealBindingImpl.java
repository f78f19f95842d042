/*
 * Binds a LogMealViewModel to the meal-logging dialog. The model's observable food time is shown
 * in diaryTimeTv, the search button calls onSearchClicked, and the photo frame calls
 * onUploadImageClicked. setViewModel and the food-time callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock and updates only
 * the views they select. The two click listeners are cached and pointed at the current model
 * rather than recreated on each pass.
 */
package com.elnevik.sugosure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.viewmodel.LogMealViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class DialogLogMealBindingImpl extends DialogLogMealBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The twenty-two views with no bindings are found by id into slots 4 to 25. Slots 0 to 3 hold
    // the root, profileImageLl, diaryTimeTv and logMealSearchBtn, whose tags the constructor
    // clears.
    sViewsWithIds.put(R.id.search_ll, 4);
    sViewsWithIds.put(R.id.log_search_food_et, 5);
    sViewsWithIds.put(R.id.meal_upload_iv, 6);
    sViewsWithIds.put(R.id.meal_photo_srv, 7);
    sViewsWithIds.put(R.id.not_found_visibility, 8);
    sViewsWithIds.put(R.id.not_found_tv, 9);
    sViewsWithIds.put(R.id.log_meal_suggestions_ll, 10);
    sViewsWithIds.put(R.id.fav_tv, 11);
    sViewsWithIds.put(R.id.meal_suggestions_rv, 12);
    sViewsWithIds.put(R.id.per_serving_minus_tv, 13);
    sViewsWithIds.put(R.id.per_serving_quantity_tv, 14);
    sViewsWithIds.put(R.id.per_serving_plus_tv, 15);
    sViewsWithIds.put(R.id.per_serving_tv, 16);
    sViewsWithIds.put(R.id.log_meal_entries_ll, 17);
    sViewsWithIds.put(R.id.log_meal_food_tv, 18);
    sViewsWithIds.put(R.id.log_meal_food_et, 19);
    sViewsWithIds.put(R.id.log_meal_quantity_et, 20);
    sViewsWithIds.put(R.id.diary_day_spinner, 21);
    sViewsWithIds.put(R.id.log_meal_check_tv, 22);
    sViewsWithIds.put(R.id.log_meal_save_tv, 23);
    sViewsWithIds.put(R.id.dialog_log_diary_close_iv, 24);
    sViewsWithIds.put(R.id.iv_diary, 25);
  }

  /**
   * Both listeners are created on first need in executeBindings and reused afterwards; between
   * passes only their model reference changes.
   */
  private OnClickListenerImpl mViewModelOnUploadImageClickedAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mViewModelOnSearchClickedAndroidViewViewOnClickListener;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public DialogLogMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the bindings array size: slots 0 through 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private DialogLogMealBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single watched observable, foodTime, registered under local id 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[24]
        , (AppCompatSpinner) bindings[21]
        , (ProximaNovaRegularTextView) bindings[2]
        , (MontserratSemiBoldTextView) bindings[11]
        , (ImageView) bindings[25]
        , (Button) bindings[22]
        , (LinearLayout) bindings[17]
        , (ProximaEditText) bindings[19]
        , (MontserratSemiBoldTextView) bindings[18]
        , (ProximaEditText) bindings[20]
        , (Button) bindings[23]
        , (Button) bindings[3]
        , (LinearLayout) bindings[10]
        , (ProximaEditText) bindings[5]
        , (SimpleDraweeView) bindings[7]
        , (RecyclerView) bindings[12]
        , (ImageView) bindings[6]
        , (MontserratSemiBoldTextView) bindings[9]
        , (RelativeLayout) bindings[8]
        , (ProximaNovaRegularTextView) bindings[13]
        , (ProximaNovaRegularTextView) bindings[15]
        , (ProximaNovaRegularTextView) bindings[14]
        , (ProximaNovaRegularTextView) bindings[16]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[4]
        );
    this.diaryTimeTv.setTag(null);
    this.logMealSearchBtn.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileImageLl.setTag(null);
    setRootTag(root);
    // Bit 0x4 is in both masks of executeBindings, so the first pass sets the listeners and the
    // time text even without a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Only variable id 7, the id setViewModel reports, is accepted; any other id returns false.
    if (7 == variableId) {
        setViewModel((com.elnevik.sugosure.viewmodel.LogMealViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LogMealViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 is in both masks (0x6 and 0x7), so a new or null model refreshes the listeners
        // and the time text together.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is foodTime; other ids are not watched and return false, so no rebind is
        // requested.
        return onChangeViewModelFoodTime((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelFoodTime(ObservableField<java.lang.String> ViewModelFoodTime,
      int fieldId) {
    switch (fieldId) {
      // ObservableField.set notifies with field id 0, setting bit 0x1. That bit is only in mask
      // 0x7, so a new food time rewrites diaryTimeTv and leaves the listeners alone.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags together under the lock keeps a change made during this
        // pass for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelFoodTimeGet = null;
    OnClickListenerImpl viewModelOnUploadImageClickedAndroidViewViewOnClickListener = null;
    com.elnevik.sugosure.viewmodel.LogMealViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelFoodTime = null;
    OnClickListenerImpl1 viewModelOnSearchClickedAndroidViewViewOnClickListener = null;

    // Mask 0x6 is the model bit plus the full-refresh bit. After invalidateAll the flags are 0x4,
    // and 0x4 & 0x6 is nonzero, so both listeners are prepared. After only a food time change the
    // flags are 0x1, so this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {


        // With a null model both locals stay null, so the calls below remove both listeners; the
        // cached instances keep their old model but are no longer attached.
        if (viewModel != null) {
            // read ViewModel::onUploadImageClicked
            viewModelOnUploadImageClickedAndroidViewViewOnClickListener = (((mViewModelOnUploadImageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnUploadImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnUploadImageClickedAndroidViewViewOnClickListener).setValue(viewModel));
            // read ViewModel::onSearchClicked
            viewModelOnSearchClickedAndroidViewViewOnClickListener = (((mViewModelOnSearchClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSearchClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read ViewModel.foodTime
                viewModelFoodTime = viewModel.getFoodTime();
            }
            // Runs even with a null field, so an earlier registration under id 0 is released; with
            // a field it subscribes, so later set calls reach onFieldChange.
            updateRegistration(0, viewModelFoodTime);


            if (viewModelFoodTime != null) {
                // read ViewModel.foodTime.get()
                viewModelFoodTimeGet = viewModelFoodTime.get();
            }
    }
    // Uses the same mask as the read above, so the text is written only when it was recomputed; a
    // null value clears it.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diaryTimeTv, viewModelFoodTimeGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The upload listener goes on the profileImageLl frame, not on mealUploadIv.
        this.logMealSearchBtn.setOnClickListener(viewModelOnSearchClickedAndroidViewViewOnClickListener);
        this.profileImageLl.setOnClickListener(viewModelOnUploadImageClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.elnevik.sugosure.viewmodel.LogMealViewModel value;
      /**
       * Returning null for a null model lets the result be passed straight to setOnClickListener.
       */
      public OnClickListenerImpl setValue(com.elnevik.sugosure.viewmodel.LogMealViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.onUploadImageClicked(arg0); 
      }
  }
  /**
   * Works like OnClickListenerImpl but forwards to onSearchClicked; each listener class calls one
   * fixed model method.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      private com.elnevik.sugosure.viewmodel.LogMealViewModel value;
      public OnClickListenerImpl1 setValue(com.elnevik.sugosure.viewmodel.LogMealViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.onSearchClicked(arg0); 
      }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.foodTime
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
