/*
 * Builds a small untitled prompt with two actions: the sign-in button closes the dialog and then
 * posts SignInGoogleFitEvent on the default EventBus, while the close icon and a tap outside only
 * dismiss it. The title bar is dropped in onCreateDialog, the binding is inflated and wired in
 * onCreateView, and onStart centres the window at wrap-content size.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.data.event.SignInGoogleFitEvent;
import com.elnevik.sugosure.databinding.DialogGoogleFitBinding;
import com.elnevik.sugosure.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Prompt shown when Google Fit access is missing. The sign-in button posts SignInGoogleFitEvent,
 * on which MainActivity asks for the Fit permissions (request 105); close only dismisses.
 */
public class SignInGoogleFitDialogFragment extends DialogFragment {

    public SignInGoogleFitDialogFragment() {
    }

    /**
     * The arguments are an empty Bundle, so getArguments returns a Bundle rather than null;
     * nothing here reads from it.
     */
    public static SignInGoogleFitDialogFragment newInstance() {
        Bundle args = new Bundle();
        SignInGoogleFitDialogFragment fragment = new SignInGoogleFitDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogGoogleFitBinding binding = DialogGoogleFitBinding.inflate(inflater, container, false);

        // Dismiss is requested before the event goes out, so whoever handles it does not have to
        // close this prompt.
        binding.dialogOk.setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new SignInGoogleFitEvent());
        });
        binding.ivLogDialogClose.setOnClickListener(v -> dismiss());

        // getDialog is not null here because a DialogFragment shown as a dialog creates its Dialog
        // in onCreateDialog before onCreateView runs.
        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature must be called before the dialog's content is set, which is why it
        // happens here and not once the view exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on each start, so the centring is applied again when the dialog comes back
        // into view.
        UIUtil.centreDialog(getDialog(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
