package com.elnevik.sugosure.presentation.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits a numeric field to at most digitsBeforeZero digits before the decimal point and
 * digitsAfterZero digits after it. With (100, 1), "5.6" can be typed but not "5.67". An edit that
 * would break the limit is refused and the field keeps its text.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}(\\.[0-9]{0," + digitsAfterZero + "})?");
    }

    /**
     * Checks the whole text as it would read after the edit, so pasting and editing in the middle
     * are handled the same as typing at the end.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (pattern.matcher(result).matches()) {
            return null;
        }
        // Keeps what was there before the edit.
        return dest.subSequence(dstart, dend);
    }
}
