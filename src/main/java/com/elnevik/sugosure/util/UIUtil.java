package com.elnevik.sugosure.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elnevik.sugosure.R;

public class UIUtil {
  public static final boolean debug = true;

  /**
   * Milliseconds: a clicked view stays disabled for 10 s.
   */
  private static final int MULTIPLE_BUTTON_CLICK_DELAY = 10000;

  /*
   * AvoidMultipleClicks
   *
   * @param v, The View which is disabled (not clickable) within a timeout period that set from MULTIPLE_BUTTON_CLICK_DELAY
   *
   */
  /**
   * Sizes a shown dialog's window to 90% of the screen width and the given height, centred, with
   * only the layout's own background drawn. Does nothing for a missing dialog or window.
   */
  public static void centreDialog(Dialog dialog, int height) {
    if (dialog == null || dialog.getWindow() == null) {
      return;
    }
    DisplayMetrics metrics = new DisplayMetrics();
    dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.9), height);
    dialog.getWindow().setGravity(Gravity.CENTER);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
  }

  public static void avoidMultipleClicks(final View v ) {
    if( null == v) {  return;   }

    // Disabling blocks further clicks until the delayed runnable re-enables the view.
    v.setEnabled(false);

    v.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            v.setEnabled(true);
          }
        },
        MULTIPLE_BUTTON_CLICK_DELAY);
  } //End AvoidMultipleClicks

  /*
   * showToast
   *
   * Shows a short toast message with the app's text size.
   *
   * @param parentContext, The context used to create the toast
   * @param message, The message to show
   */
  public static void showToast(Context parentContext, String message) {
    if (null == parentContext) {
      return;
    }

    Toast toast = Toast.makeText(parentContext, message, Toast.LENGTH_SHORT);
    if (null == toast) {
      return;
    }

    // A toast with no view, or whose view has no first child (text toasts from API 30 on), is
    // shown as it is, without the app's text size.
    final ViewGroup toastLayout = (ViewGroup) toast.getView();
    if (null == toastLayout || null == toastLayout.getChildAt(0)) {
      toast.show();
      return;
    }

    // Assumes the first child of the toast layout is its TextView.
    final TextView toastTV = (TextView) toastLayout.getChildAt(0);

    // Apply the app's text size to the toast text.
    toastTV.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        parentContext.getResources().getDimensionPixelSize(R.dimen.text_size_14));

    toast.show();
  }

  /**
   * One OK button that only dismisses; back also cancels since the dialog is cancelable.
   */
  public static void popupMsg(Context context, String title, String message) {
    new AlertDialog.Builder(context)
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(android.R.string.ok, null)
      .setCancelable(true)
      .create()
      .show();
  }
}
