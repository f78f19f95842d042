/*
 * Declares the data-binding contract for a medication list row: three final text views for name,
 * dose and instructions, plus a bindable click listener whose setter subclasses must implement.
 * The static inflate and bind overloads all route into ViewDataBinding with the fixed
 * R.layout.list_item_medications and cast the result to this type. They use either
 * DataBindingUtil's default component or, in the deprecated forms, an explicit one.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public abstract class ListItemMedicationsBinding extends ViewDataBinding {
  @NonNull
  public final ProximaNovaRegularTextView medicationDose;

  @NonNull
  public final ProximaNovaRegularTextView medicationInstructions;

  @NonNull
  public final MontserratBoldTextView medicationName;

  @Bindable
  protected View.OnClickListener mListener;

  protected ListItemMedicationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProximaNovaRegularTextView medicationDose,
      ProximaNovaRegularTextView medicationInstructions, MontserratBoldTextView medicationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationDose = medicationDose;
    this.medicationInstructions = medicationInstructions;
    this.medicationName = medicationName;
  }

  /**
   * Left abstract so the implementation class decides how a new listener is recorded.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, maps its views and returns the binding; the type
    // argument only fixes the returned type.
    return ViewDataBinding.<ListItemMedicationsBinding>inflateInternal(inflater, R.layout.list_item_medications, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ListItemMedicationsBinding>inflateInternal(inflater, R.layout.list_item_medications, null, false, component);
  }

  @NonNull
  public static ListItemMedicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMedicationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the fixed layout id and narrows the result to this
    // type.
    return (ListItemMedicationsBinding)bind(component, view, R.layout.list_item_medications);
  }
}
