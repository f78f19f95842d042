/*
 * A confirmation step for logging out. onCreateView wires three exits, and only OK reaches the
 * rest of the app, through LogoutEvent on the default EventBus. The analytics tracker records
 * which of OK and Cancel was tapped. It is injected in onViewCreated, after the listeners are
 * attached but before any tap can run them.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.LogoutEvent;
import com.elnevik.sugosure.databinding.DialogLogoutBinding;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.UIUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether to log out. OK posts LogoutEvent, which MainActivity turns into the logout request
 * and the local logout; cancel and the close icon only dismiss.
 */
public class LogoutDialogFragment extends DialogFragment {

    @Inject
    AnalyticsTracker analyticsTracker;

    public LogoutDialogFragment() {
    }

    /**
     * The arguments bundle is empty because the dialog needs no input.
     */
    public static LogoutDialogFragment newInstance() {
        Bundle args = new Bundle();
        LogoutDialogFragment fragment = new LogoutDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogLogoutBinding binding = DialogLogoutBinding.inflate(inflater, container, false);

        binding.dialogOk.setOnClickListener(v -> {
            // Recorded first, while the fragment is still attached and the tracker is in place.
            analyticsTracker.sendUserAction("Logout", "Logout");
            dismiss();
            // Posted after dismiss. dismiss only schedules the removal, so this line still runs in
            // the same click, and the subscriber starts logging out with the dialog already on its
            // way out.
            EventBus.getDefault().post(new LogoutEvent());
        });
        binding.dialogCancel.setOnClickListener(v -> {
            analyticsTracker.sendUserAction("Logout", "Cancel");
            dismiss();
        });
        // Unlike Cancel, the close icon and an outside tap send no analytics action.
        binding.ivLogDialogClose.setOnClickListener(v -> dismiss());

        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tracker must be set before OK or Cancel is tapped. Injecting here works because a
        // tap can come only after the view is shown.
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // WRAP_CONTENT keeps the window as tall as the layout.
        UIUtil.centreDialog(getDialog(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
