/*
 * Shows a fixed, title-less notice in a centred window that wraps its content. Nothing is posted,
 * returned or read back, so showing the dialog is its whole contract with the caller.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.databinding.DialogBgNoReadingBinding;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.UIUtil;

import javax.inject.Inject;

/**
 * Tells the user that the glucometer returned no reading. The message is the layout's own text;
 * the close icon or an outside tap dismisses it.
 */
public class LogNoReadingGlucometerDialogFragment extends DialogFragment {

    @Inject
    RxBus rxBus;

    public LogNoReadingGlucometerDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogBgNoReadingBinding binding = DialogBgNoReadingBinding.inflate(inflater, container, false);

        binding.dialogBgNoReadingIvDialogClose.setOnClickListener(v -> dismiss());

        // Set on the Dialog that onCreateDialog has already built. A DialogFragment shown as a
        // dialog creates it before onCreateView, so getDialog() is non-null here.
        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the view exists, so the injected bus is unset while onCreateView runs.
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            // requestFeature must run before the dialog's content is set, which is why it sits
            // here and not in onCreateView or onStart.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists once the dialog starts, so the size is applied each time the fragment
        // starts, including after a return from the background.
        UIUtil.centreDialog(getDialog(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
