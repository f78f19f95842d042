package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * Proxima Nova field for a blood glucose value that reports the back key pressed while the soft
 * keyboard is up. Back then only closes the keyboard and the field keeps its focus, so a focus
 * listener alone would miss the moment the user is done typing.
 */
public class BGProximaEditText extends ProximaEditText {

    private EditTextImeBackListener onImeBackListener;

    public BGProximaEditText(Context context) {
        super(context);
    }

    public BGProximaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called before the keyboard handles the key. The key is still passed on, so the keyboard
     * closes as usual; the listener runs once, on key up.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onImeBackListener != null) {
            onImeBackListener.onImeBack(this, getText() != null ? getText().toString() : "");
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        onImeBackListener = listener;
    }

    /**
     * Receives the field and its text when back closes the keyboard.
     */
    public interface EditTextImeBackListener {
        void onImeBack(BGProximaEditText ctrl, String text);
    }
}
