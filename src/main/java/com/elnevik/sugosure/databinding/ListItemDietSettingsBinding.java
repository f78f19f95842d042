/*
 * Wraps the list_item_diet_settings layout as a LinearLayout root holding a single
 * ProximaNovaRegularTextView. Inflation always passes through bind, which looks the text view up
 * by ID and throws if it is absent, so a returned binding never has an empty field.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public final class ListItemDietSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView dietSettingsTv;

  private ListItemDietSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaRegularTextView dietSettingsTv) {
    this.rootView = rootView;
    this.dietSettingsTv = dietSettingsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDietSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent-based layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDietSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; attaching happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_diet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDietSettingsBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out with its ID.
    int id;
    missingId: {
      id = R.id.diet_settings_tv;
      ProximaNovaRegularTextView dietSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (dietSettingsTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type or a
      // ClassCastException follows.
      return new ListItemDietSettingsBinding((LinearLayout) rootView, dietSettingsTv);
    }
    // Reached only when diet_settings_tv is missing; its resource name is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
