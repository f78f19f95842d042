/*
 * Data binding adapters that attach a TextWatcher, turn a Boolean into a visibility and set a
 * background from a resource id. They also bind a spinner's selected string both ways:
 * bindSpinnerData pushes the value in and captureSelectedValue reads it back.
 */
package com.elnevik.sugosure.util;

import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class BindingAdapters {

    // TextWatcher
    @BindingAdapter(value = "addTextChangedListener")
    public static void bindTextWatcher(View view, TextWatcher textWatcher) {
        // EditText extends TextView, so both branches attach the watcher the same way; any other
        // kind of view gets nothing.
        if (view instanceof EditText) {
            ((EditText) view).addTextChangedListener(textWatcher);
        }
        else if (view instanceof TextView) {
            ((TextView) view).addTextChangedListener(textWatcher);
        }
    }

    // VISIBILITY
    @BindingConversion
    public static int convertBooleanToVisibility(Boolean bool) {
        // Unboxes the Boolean, so a null value throws. False gives GONE, which also frees the
        // view's layout space.
        return bool ? View.VISIBLE : View.GONE;
    }

    // DRAWABLE BACKGROUND
    @BindingAdapter({ "android:background"})
    public static void bindBackgroundDrawable(View view, int drawable) {
        view.setBackgroundResource(drawable);
    }

    // Two-way binding of the spinner's selected value
    @BindingAdapter(value = {"android:value", "android:valueAttrChanged"}, requireAll = false)
    public static void bindSpinnerData(AppCompatSpinner pAppCompatSpinner, String newSelectedValue, InverseBindingListener newTextAttrChanged) {

        // Sets a fresh listener on every binding pass, replacing the previous one. Each selection,
        // including the one made by setSelection below, fires onChange so the binding reads the
        // value back through captureSelectedValue.
        pAppCompatSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (newTextAttrChanged != null) {
                            newTextAttrChanged.onChange();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        // A null value leaves the selection as it is. Otherwise the adapter must be an
        // ArrayAdapter of Strings, and getPosition yields -1 for a value it does not hold.
        if (newSelectedValue != null) {
            @SuppressWarnings("unchecked")
            ArrayAdapter<String> arr_adapter = (ArrayAdapter<String>) pAppCompatSpinner.getAdapter();
            int spinnerPosition = arr_adapter.getPosition(newSelectedValue);
            pAppCompatSpinner.setSelection(spinnerPosition, true);
        }

    }

    @InverseBindingAdapter(attribute = "android:value")
    public static String captureSelectedValue(AppCompatSpinner pAppCompatSpinner) {
        // Returns null when nothing is selected; a non-String item makes the cast throw.
        String selectedItem = (String)pAppCompatSpinner.getSelectedItem();
        return selectedItem;
    }

}
