/*
 * On the keyboard's Done action, hides the soft keyboard and takes focus off the EditText given at
 * construction, which may differ from the view that raised the action.
 */
package com.elnevik.sugosure.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class DoneOnEditorActionListener implements TextView.OnEditorActionListener {

    private EditText editText;

    public DoneOnEditorActionListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning true consumes Done; any other action returns false and gets default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager)textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Clearing focusable drops the focus; re-enabling focusable in touch mode makes the
            // field focusable again, so a tap can refocus it.
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(true);
            return true;
        }
        return false;
    }

}
