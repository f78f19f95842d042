/*
 * Declares the data-binding type for list_item_enter_weight, exposing a text view called enterBpTv
 * and a bindable click listener that a subclass stores. The static inflate and bind overloads all
 * hand this layout's ID to ViewDataBinding, which creates the concrete binding. The overloads
 * without a component use DataBindingUtil's default. getListener gives back the last listener
 * passed to setListener, or null before any call.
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
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public abstract class ListItemEnterWeightBinding extends ViewDataBinding {
  @NonNull
  public final ProximaNovaRegularTextView enterBpTv;

  @Bindable
  protected View.OnClickListener mListener;

  protected ListItemEnterWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProximaNovaRegularTextView enterBpTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterBpTv = enterBpTv;
  }

  /**
   * The subclass fulfils this by writing the listener into mListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemEnterWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEnterWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID drives both what gets inflated and which binding class the library creates.
    return ViewDataBinding.<ListItemEnterWeightBinding>inflateInternal(inflater, R.layout.list_item_enter_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEnterWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEnterWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached, with no parent-based layout parameters.
    return ViewDataBinding.<ListItemEnterWeightBinding>inflateInternal(inflater, R.layout.list_item_enter_weight, null, false, component);
  }

  public static ListItemEnterWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEnterWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from list_item_enter_weight.
    return (ListItemEnterWeightBinding)bind(component, view, R.layout.list_item_enter_weight);
  }
}
