/*
 * Shows a title-less dialog with an optional title and message and, when asked to, posts a
 * LogoutEvent as it closes. The factories store the title, message and logout flag in the
 * arguments, which onCreateView reads; both the close icon and OK go through logoutAndDismiss.
 * Both factories and onCreate set the static InvalidCredentialsEvent.IsActive flag to true, and
 * onDestroy resets it to false.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.LogoutEvent;
import com.elnevik.sugosure.presentation.SugoSureApplication;

import org.greenrobot.eventbus.EventBus;

public class InvalidCredentialsDialogFragment extends DialogFragment {

    private static final String EXTRA_DIALOG_TITLE = "EXTRA_DIALOG_TITLE";
    private static final String EXTRA_DIALOG_MESSAGE_CONTENT = "EXTRA_DIALOG_MESSAGE_CONTENT";
    private static final String EXTRA_ACTION_LOGOUT = "EXTRA_ACTION_LOGOUT";

    public InvalidCredentialsDialogFragment() {
    }

    public static InvalidCredentialsDialogFragment newInstance(String title, String message, boolean logout) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DIALOG_TITLE, title);
        args.putString(EXTRA_DIALOG_MESSAGE_CONTENT, message);
        // The boolean is stored as the text "true" or "false" and compared with
        // String.valueOf(true) when read back.
        args.putString(EXTRA_ACTION_LOGOUT, String.valueOf(logout));

        InvalidCredentialsDialogFragment dialog = new InvalidCredentialsDialogFragment();
        dialog.setArguments(args);
        InvalidCredentialsEvent.IsActive = true;

        return dialog;
    }

    /**
     * The arguments bundle is empty, so every getString below returns null: the layout's own title
     * and message stay and logout is off.
     */
    public static InvalidCredentialsDialogFragment newInstance() {
        Bundle args = new Bundle();

        InvalidCredentialsDialogFragment fragment = new InvalidCredentialsDialogFragment();
        fragment.setArguments(args);
        InvalidCredentialsEvent.IsActive = true;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InvalidCredentialsEvent.IsActive = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invalid_credentials, container, false);

        TextView title = view.findViewById(R.id.tv_title);
        // getArguments() is dereferenced without a null check, so every instance must be built
        // through one of the factories.
        if (getArguments().getString(EXTRA_DIALOG_TITLE) != null) { title.setText(getArguments().getString(EXTRA_DIALOG_TITLE)); }
        TextView messageContent = view.findViewById(R.id.messageContent);
        if (getArguments().getString(EXTRA_DIALOG_MESSAGE_CONTENT) != null) { messageContent.setText(getArguments().getString(EXTRA_DIALOG_MESSAGE_CONTENT)); }
        boolean actionLogout = false;
        if (getArguments().getString(EXTRA_ACTION_LOGOUT) != null) { actionLogout = getArguments().getString(EXTRA_ACTION_LOGOUT).equals(String.valueOf(true)); }

        ImageView closeButton = view.findViewById(R.id.iv_log_dialog_close);
        // Lambdas need effectively final locals, hence these copies of actionLogout.
        boolean finalActionLogout = actionLogout;
        closeButton.setOnClickListener((View v) -> logoutAndDismiss(finalActionLogout));

        boolean finalActionLogout1 = actionLogout;
        view.findViewById(R.id.dialog_ok).setOnClickListener((View v) -> logoutAndDismiss(finalActionLogout1));

        // Tapping outside dismisses without going through logoutAndDismiss, so no LogoutEvent is
        // posted on that path.
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    private void logoutAndDismiss(boolean logout) {
        // When logout is true the event is posted first and the dialog then closes; when it is
        // false only the dismiss happens.
        if (logout) { EventBus.getDefault().post(new LogoutEvent()); }

        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection into the application component happens here, after the view has been built.
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The title feature is requested while the dialog is created, before any content is set.
        if (dialog.getWindow() != null) { dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width = metrics.widthPixels;
            // Width is 90% of the screen, for example 972 px on a 1080 px wide display, and height
            // wraps the content.
            dialog.getWindow().setLayout((int) (((double) width) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The flag is cleared on every destruction, including dismissal by an outside tap, so it
        // reads true only while an instance is alive.
        InvalidCredentialsEvent.IsActive = false;
    }
}
