/*
 * Builds an untitled confirmation dialog with no action of its own: OK, the close icon and a tap
 * outside all just dismiss it. It follows the same lifecycle as the sign-in prompt: the title bar
 * is dropped when the dialog is created, the binding is wired in onCreateView, and onStart centres
 * the window at wrap-content size.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.databinding.DialogGoogleFitSuccessfulBinding;
import com.elnevik.sugosure.util.UIUtil;

/**
 * Confirms that Google Fit was linked, after MainActivity got the Fit permissions (request 105).
 * OK and close dismiss it.
 */
public class SignInGoogleFitSuccessfulDialogFragment extends DialogFragment {

    public SignInGoogleFitSuccessfulDialogFragment() {
    }

    /**
     * Takes no input; the empty Bundle only makes getArguments return a Bundle rather than null.
     */
    public static SignInGoogleFitSuccessfulDialogFragment newInstance() {
        Bundle args = new Bundle();
        SignInGoogleFitSuccessfulDialogFragment fragment = new SignInGoogleFitSuccessfulDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogGoogleFitSuccessfulBinding binding = DialogGoogleFitSuccessfulBinding.inflate(inflater, container, false);

        binding.dialogOk.setOnClickListener(v -> dismiss());
        binding.ivLogDialogClose.setOnClickListener(v -> dismiss());

        // A tap outside the card closes the dialog, just as OK does.
        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            // Dropping the title bar leaves the whole window to the binding's layout, and it must
            // happen before any content is added.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        UIUtil.centreDialog(getDialog(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
