package com.elnevik.sugosure.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the user touches outside a text field, for an activity or a dialog.
 */
public class SoftKeyboardUtil {
  /*
   * hideSoftKeyboardWhenClickOnScreen
   *
   * Use this to attach touch listener to the view, to close keyboard when click on other views
   * */
  public static void hideSoftKeyboardWhenClickOnScreen(View view, final Activity activity) {
    // Set up touch listener for non-text box views to hide keyboard.
    if (!(view instanceof EditText)) {
      // A view holds one touch listener, so this replaces any listener set on it earlier.
      view.setOnTouchListener(
          (v, event) -> {
            hideSoftKeyboard(activity);
            // Return false to let other views which also set the touch listener
            // can avoid missing click event. If return true, other views which
            // set touch listener will not fire click event.
            return false;
          });
    }

    // If a layout container, iterate over children and seed recursion.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View innerView = ((ViewGroup) view).getChildAt(i);
        // Walks the whole tree once; call it on the root after inflation, since views added later
        // get no listener.
        hideSoftKeyboardWhenClickOnScreen(innerView, activity);
      }
    }
  }

  /*
   * hideSoftKeyboard
   *
   * This method will be called after click object outside the EditText. */
  public static void hideSoftKeyboard(Activity activity) {
    // With no focused view there is no window token, so nothing is hidden.
    View view = activity.getCurrentFocus();

    if (view != null) {
      // Hide soft keyboard when it is shown on the page.
      InputMethodManager inputMethodManager =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

      if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

      // Focus is kept on the view here, unlike the dialog variant, which clears it.
      view.setFocusableInTouchMode(true);
    }
  }

  /*
   * hideSoftKeyboardWhenClickOutsideDialogFragment
   *
   * This method will be called after click object outside the EditText. */
  public static void hideSoftKeyboardWhenClickOutsideDialogFragment(Dialog dialog) {
    // Returns quietly when the dialog has no window or nothing in it has focus.
    Window window = dialog.getWindow();
    if (window != null) {
      // Get current focus view form current dialog fragment which can be an EditText.
      View view = window.getCurrentFocus();

      if (view != null) {
        // Hide soft keyboard when it is shown.
        InputMethodManager inputMethodManager =
                (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
          inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Focus is dropped after hiding, so the field no longer holds the cursor.
        view.clearFocus();
      }
    }
  }

  /*
   * hideSoftKeyboardWhenClickOnScreen
   *
   * Use this to attach touch listener to the view, to close keyboard when click on other views
   * */
  public static void hideSoftKeyboardWhenClickOnScreen(View view, final Dialog dialog) {
    // Set up touch listener for non-text box views to hide keyboard.
    if (!(view instanceof EditText)) {
      // Replaces any existing touch listener on the view, as in the activity variant.
      view.setOnTouchListener(
              (v, event) -> {
                hideSoftKeyboardWhenClickOutsideDialogFragment(dialog);
                // Return false to let other views which also set the touch listener
                // can avoid missing click event. If return true, other views which
                // set touch listener will not fire click event.
                return false;
              });
    }

    // If a layout container, iterate over children and seed recursion.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View innerView = ((ViewGroup) view).getChildAt(i);
        hideSoftKeyboardWhenClickOnScreen(innerView, dialog);
      }
    }
  }
}
