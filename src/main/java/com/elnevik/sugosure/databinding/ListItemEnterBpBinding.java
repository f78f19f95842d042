/*
 * Declares the data-binding type for list_item_enter_bp: one text view field and a bindable click
 * listener, which a concrete subclass stores. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's ID, and the library builds the
 * concrete binding there. The shorter overloads only add DataBindingUtil's default component.
 * getListener returns whatever was last passed to setListener, or null before that.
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

public abstract class ListItemEnterBpBinding extends ViewDataBinding {
  @NonNull
  public final ProximaNovaRegularTextView enterBpTv;

  @Bindable
  protected View.OnClickListener mListener;

  protected ListItemEnterBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProximaNovaRegularTextView enterBpTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterBpTv = enterBpTv;
  }

  /**
   * The subclass implements this by writing mListener, which getListener then returns.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemEnterBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEnterBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which layout to inflate and which concrete binding class to
    // create for it.
    return ViewDataBinding.<ListItemEnterBpBinding>inflateInternal(inflater, R.layout.list_item_enter_bp, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEnterBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEnterBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the root is created unattached.
    return ViewDataBinding.<ListItemEnterBpBinding>inflateInternal(inflater, R.layout.list_item_enter_bp, null, false, component);
  }

  public static ListItemEnterBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEnterBpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from list_item_enter_bp; the layout ID lets the library pick the
    // matching binding class.
    return (ListItemEnterBpBinding)bind(component, view, R.layout.list_item_enter_bp);
  }
}
