/*
 * Holds typed references to the settings screen views for `activity_settings`. The `inflate`
 * overloads build the view tree without letting the inflater attach it, optionally add it to the
 * parent by hand, then hand the root to `bind`. `bind` looks up each required child by id in fixed
 * order inside a labeled block, and the first lookup that returns null jumps to the end. The
 * resource name of that id is then turned into a `NullPointerException`. The root `LinearLayout`
 * is used twice, as the value returned by `getRoot` and as the `settingsLl` field, so it needs no
 * lookup.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

/**
 * Instances come only from `bind`, because the constructor is private, so every field is set once
 * and is non-null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Holds the same object as `settingsLl`, since `bind` passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView bluetoothTitleTv;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final MontserratSemiBoldTextView deleteBtn;

  @NonNull
  public final MontserratSemiBoldTextView deleteTitleTv;

  @NonNull
  public final ProximaNovaRegularTextView deleteTv;

  @NonNull
  public final MontserratSemiBoldTextView exportBtn;

  @NonNull
  public final MontserratSemiBoldTextView googleFitLinkBtn;

  @NonNull
  public final ImageView googleFitLinkIv;

  @NonNull
  public final MontserratSemiBoldTextView googleFitStatusTv;

  @NonNull
  public final MontserratSemiBoldTextView googleFitTitleTv;

  /**
   * Found by the id `llGoogleFit`, spelled as it stands in the layout, unlike the snake_case ids
   * around it.
   */
  @NonNull
  public final LinearLayout llGoogleFit;

  @NonNull
  public final MontserratSemiBoldTextView primaryPhoneTitleTv;

  /**
   * A plain `ListView`; this class holds the reference only and sets no adapter.
   */
  @NonNull
  public final ListView scanListView;

  @NonNull
  public final LinearLayout selectDeviceLl;

  @NonNull
  public final AppCompatSpinner selectDeviceSpinner;

  @NonNull
  public final MontserratSemiBoldTextView selectGlucometerTv;

  @NonNull
  public final ImageView settingsBackIv;

  /**
   * A platform `Switch` rather than a custom widget, so the layout must declare exactly this type
   * at `settings_check_primary_phone`.
   */
  @NonNull
  public final Switch settingsCheckPrimaryPhone;

  @NonNull
  public final LinearLayout settingsLl;

  @NonNull
  public final MontserratSemiBoldTextView timezoneTitleTv;

  @NonNull
  public final ProximaNovaRegularTextView timezoneTv;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  /**
   * Parameters follow field order, which is alphabetical except that the root comes first; `bind`
   * must pass them in the same order.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratSemiBoldTextView bluetoothTitleTv, @NonNull ImageView chatIv,
      @NonNull MontserratSemiBoldTextView deleteBtn,
      @NonNull MontserratSemiBoldTextView deleteTitleTv,
      @NonNull ProximaNovaRegularTextView deleteTv,
      @NonNull MontserratSemiBoldTextView exportBtn,
      @NonNull MontserratSemiBoldTextView googleFitLinkBtn, @NonNull ImageView googleFitLinkIv,
      @NonNull MontserratSemiBoldTextView googleFitStatusTv,
      @NonNull MontserratSemiBoldTextView googleFitTitleTv, @NonNull LinearLayout llGoogleFit,
      @NonNull MontserratSemiBoldTextView primaryPhoneTitleTv, @NonNull ListView scanListView,
      @NonNull LinearLayout selectDeviceLl, @NonNull AppCompatSpinner selectDeviceSpinner,
      @NonNull MontserratSemiBoldTextView selectGlucometerTv, @NonNull ImageView settingsBackIv,
      @NonNull Switch settingsCheckPrimaryPhone, @NonNull LinearLayout settingsLl,
      @NonNull MontserratSemiBoldTextView timezoneTitleTv,
      @NonNull ProximaNovaRegularTextView timezoneTv, @NonNull RelativeLayout unreadMessagesRl,
      @NonNull ProximaNovaBoldTextView unreadMessagesTv) {
    // No null checks are done here; `bind` has already verified every lookup before calling.
    this.rootView = rootView;
    this.bluetoothTitleTv = bluetoothTitleTv;
    this.chatIv = chatIv;
    this.deleteBtn = deleteBtn;
    this.deleteTitleTv = deleteTitleTv;
    this.deleteTv = deleteTv;
    this.exportBtn = exportBtn;
    this.googleFitLinkBtn = googleFitLinkBtn;
    this.googleFitLinkIv = googleFitLinkIv;
    this.googleFitStatusTv = googleFitStatusTv;
    this.googleFitTitleTv = googleFitTitleTv;
    this.llGoogleFit = llGoogleFit;
    this.primaryPhoneTitleTv = primaryPhoneTitleTv;
    this.scanListView = scanListView;
    this.selectDeviceLl = selectDeviceLl;
    this.selectDeviceSpinner = selectDeviceSpinner;
    this.selectGlucometerTv = selectGlucometerTv;
    this.settingsBackIv = settingsBackIv;
    this.settingsCheckPrimaryPhone = settingsCheckPrimaryPhone;
    this.settingsLl = settingsLl;
    this.timezoneTitleTv = timezoneTitleTv;
    this.timezoneTv = timezoneTv;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root, the same object as `settingsLl`.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is given to the inflater so the root's layout attributes resolve against it, but
    // `false` keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done here by hand; `attachToParent` true with a null `parent` throws
    // `NullPointerException` at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Every break leaves this block and skips the return, so control falls through to the lookup
    // of the resource name and the throw.
    missingId: {
      id = R.id.bluetooth_title_tv;
      // Looks the id up in the tree under `rootView`; the result is cast to the variable's type,
      // so a view of another class at this id throws `ClassCastException`.
      MontserratSemiBoldTextView bluetoothTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTitleTv == null) {
        break missingId;
      }

      id = R.id.chat_iv;
      ImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      MontserratSemiBoldTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_title_tv;
      MontserratSemiBoldTextView deleteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitleTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      ProximaNovaRegularTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.export_btn;
      MontserratSemiBoldTextView exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.google_fit_link_btn;
      MontserratSemiBoldTextView googleFitLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleFitLinkBtn == null) {
        break missingId;
      }

      id = R.id.google_fit_link_iv;
      ImageView googleFitLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (googleFitLinkIv == null) {
        break missingId;
      }

      id = R.id.google_fit_status_tv;
      MontserratSemiBoldTextView googleFitStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (googleFitStatusTv == null) {
        break missingId;
      }

      id = R.id.google_fit_title_tv;
      MontserratSemiBoldTextView googleFitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (googleFitTitleTv == null) {
        break missingId;
      }

      id = R.id.llGoogleFit;
      LinearLayout llGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleFit == null) {
        break missingId;
      }

      id = R.id.primary_phone_title_tv;
      MontserratSemiBoldTextView primaryPhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.scan_list_view;
      ListView scanListView = ViewBindings.findChildViewById(rootView, id);
      if (scanListView == null) {
        break missingId;
      }

      id = R.id.select_device_ll;
      LinearLayout selectDeviceLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceLl == null) {
        break missingId;
      }

      id = R.id.select_device_spinner;
      AppCompatSpinner selectDeviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceSpinner == null) {
        break missingId;
      }

      id = R.id.select_glucometer_tv;
      MontserratSemiBoldTextView selectGlucometerTv = ViewBindings.findChildViewById(rootView, id);
      if (selectGlucometerTv == null) {
        break missingId;
      }

      id = R.id.settings_back_iv;
      ImageView settingsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackIv == null) {
        break missingId;
      }

      id = R.id.settings_check_primary_phone;
      Switch settingsCheckPrimaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckPrimaryPhone == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view; `id` is not updated, which
      // matters only if a later check breaks and then overwrites it anyway.
      LinearLayout settingsLl = (LinearLayout) rootView;

      id = R.id.timezone_title_tv;
      MontserratSemiBoldTextView timezoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timezoneTitleTv == null) {
        break missingId;
      }

      // The id is `timezone_Tv` with that mixed case, and it must match the layout exactly for the
      // lookup to succeed.
      id = R.id.timezone_Tv;
      ProximaNovaRegularTextView timezoneTv = ViewBindings.findChildViewById(rootView, id);
      if (timezoneTv == null) {
        break missingId;
      }

      id = R.id.unread_messages_rl;
      RelativeLayout unreadMessagesRl = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesRl == null) {
        break missingId;
      }

      id = R.id.unread_messages_tv;
      ProximaNovaBoldTextView unreadMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesTv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; `rootView` is cast again and passed both as
      // the root and as `settingsLl`.
      return new ActivitySettingsBinding((LinearLayout) rootView, bluetoothTitleTv, chatIv,
          deleteBtn, deleteTitleTv, deleteTv, exportBtn, googleFitLinkBtn, googleFitLinkIv,
          googleFitStatusTv, googleFitTitleTv, llGoogleFit, primaryPhoneTitleTv, scanListView,
          selectDeviceLl, selectDeviceSpinner, selectGlucometerTv, settingsBackIv,
          settingsCheckPrimaryPhone, settingsLl, timezoneTitleTv, timezoneTv, unreadMessagesRl,
          unreadMessagesTv);
    }
    // Turns the numeric id into its resource name, e.g. "com.elnevik.sugosure:id/chat_iv", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so an absent `chat_iv` reports that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
