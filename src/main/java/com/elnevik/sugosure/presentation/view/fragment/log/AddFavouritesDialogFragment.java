package com.elnevik.sugosure.presentation.view.fragment.log;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.data.event.AddFavouritesResultEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.databinding.DialogAddFavouritesBinding;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.UIUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by MainActivity on AddFavouritesEvent, when a meal about to be logged is not yet a
 * favourite. OK and cancel answer with AddFavouritesResultEvent(true / false), on which
 * LogMealDialogFragment saves the favourite (or not) and logs the meal. The close icon only
 * dismisses, so nothing is logged and the meal dialog stays open.
 */
public class AddFavouritesDialogFragment extends DialogFragment {

    @Inject
    HttpClient mHttpClient;
    @Inject
    UserManager mUserManager;

    public AddFavouritesDialogFragment() {
    }

    public static AddFavouritesDialogFragment newInstance() {
        Bundle args = new Bundle();
        AddFavouritesDialogFragment fragment = new AddFavouritesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogAddFavouritesBinding binding = DialogAddFavouritesBinding.inflate(inflater, container, false);

        binding.dialogOk.setOnClickListener(v -> answer(true));
        binding.dialogCancel.setOnClickListener(v -> answer(false));
        binding.ivLogDialogClose.setOnClickListener(v -> dismiss());

        // Taps outside do not dismiss, so the answer is always given on purpose.
        getDialog().setCanceledOnTouchOutside(false);

        return binding.getRoot();
    }

    private void answer(boolean addFavourites) {
        dismiss();
        EventBus.getDefault().post(new AddFavouritesResultEvent(addFavourites));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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
        UIUtil.centreDialog(getDialog(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
