package com.elnevik.sugosure.presentation.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.ShowPopupEvent;
import com.elnevik.sugosure.databinding.DialogChangePasswordBinding;
import com.elnevik.sugosure.di.module.ChangePasswordModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;
import com.elnevik.sugosure.util.DoneOnEditorActionListener;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.SoftKeyboardUtil;
import com.elnevik.sugosure.viewmodel.ChangePasswordViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog for changing the password: current, new and confirmation. Four icons show the password
 * rules (the same as ResetPasswordDialogFragment's), and data binding wires OK to
 * ChangePasswordViewModel.onChangedPasswordClicked, which reports form errors back through
 * setErrorMessage and hideErrorMessage. On a first login the current password is the temporary
 * one, and a successful change redirects to "firsttimelogin".
 */
public class ChangePasswordDialogFragment extends DialogFragment {

    private static final String EXTRA_IS_FIRST_TIME_LOGIN = "EXTRA_IS_FIRST_TIME_LOGIN";

    @Inject
    ChangePasswordViewModel changePasswordViewModel;

    @BindView(R.id.error_tv)
    MontserratSemiBoldTextView errorTv;

    @BindView(R.id.current_password_tv)
    ProximaEditText currentPasswordTv;

    @BindView(R.id.new_password_tv)
    ProximaEditText newPasswordTv;

    @BindView(R.id.confirm_password_tv)
    ProximaEditText confirmPasswordTv;

    @BindView(R.id.bgContainer)
    RelativeLayout bgContainer;

    @BindView(R.id.iv_dialog_close)
    ImageView closeIv;

    @BindView(R.id.password_condition_1_iv)
    ImageView passwordCondition1Iv;

    @BindView(R.id.password_condition_2_iv)
    ImageView passwordCondition2Iv;

    @BindView(R.id.password_condition_3_iv)
    ImageView passwordCondition3Iv;

    @BindView(R.id.password_condition_4_iv)
    ImageView passwordCondition4Iv;

    @BindView(R.id.current_temporary_password_tv)
    TextView currentTemporaryPasswordTv;

    private Unbinder unbinder;
    private Disposable logSuccessfulDisposable;

    public static ChangePasswordDialogFragment newInstance(boolean isFirstTimeLogin) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_FIRST_TIME_LOGIN, isFirstTimeLogin);
        ChangePasswordDialogFragment fragment = new ChangePasswordDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setErrorMessage(String message) {
        errorTv.setVisibility(View.VISIBLE);
        // A null message shows as empty text; the error view is still made visible.
        errorTv.setText(message == null ? "" : message);
    }

    public void hideErrorMessage() {
        errorTv.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injected before binding, because the text watchers that ButterKnife adds write to the
        // view model.
        SugoSureApplication.getInstance()
                .getApplicationComponent()
                .plus(new ChangePasswordModule(this))
                .inject(this);

        View view = inflater.inflate(R.layout.dialog_change_password, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Back press and outside taps do nothing. It closes only via the close icon or a non-error
        // response.
        setCancelable(false);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_corner);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SoftKeyboardUtil.hideSoftKeyboardWhenClickOnScreen(bgContainer, getDialog());

        DialogChangePasswordBinding binding = DataBindingUtil.bind(view);
        if (binding != null)
            binding.setViewModel(changePasswordViewModel);

        confirmPasswordTv.setOnEditorActionListener(new DoneOnEditorActionListener(confirmPasswordTv));

        boolean isFirstTimeLogin = getArguments() != null && getArguments().getBoolean(EXTRA_IS_FIRST_TIME_LOGIN);
        changePasswordViewModel.setIsFirstTimeLogin(isFirstTimeLogin);
        // On a first login the password to enter is the temporary one that was sent to the user.
        currentTemporaryPasswordTv.setText(isFirstTimeLogin ? "Current Temporary Password" : "Current Password");

        closeIv.setOnClickListener(v -> dismiss());

        logSuccessfulDisposable = changePasswordViewModel.getLogSuccessful()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // An error value of 1 keeps this dialog open and shows the response in a child
                    // dialog. Any other value dismisses it and hands the response to the host
                    // through ShowPopupEvent.
                    if (res.getError() == 1) {
                        LogResponseDialogFragment.newInstance(res, false).show(getChildFragmentManager(), "UPDATE_PASSWORD");
                    } else {
                        dismissAllowingStateLoss();
                        EventBus.getDefault().post(new ShowPopupEvent(res));
                    }
                }, Logger::logException);
    }

    @Override
    public void onDestroyView() {
        if (logSuccessfulDisposable != null) {
            logSuccessfulDisposable.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @OnTextChanged(value = R.id.current_password_tv, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onCurrentPasswordChanged(CharSequence s, int start, int before) {
        changePasswordViewModel.setCurrentPassword(s.toString());
    }

    @OnTextChanged(value = R.id.new_password_tv, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onNewPasswordChanged(CharSequence s, int start, int before) {
        changePasswordViewModel.setNewPassword(s.toString());
        if (getContext() != null) {
            // Length of 8 or more, a lowercase letter, an uppercase letter, and a digit or listed
            // symbol, as in ResetPasswordDialogFragment.
            boolean lengthOk = s.length() >= 8;
            boolean lowerOk = checkLowerCase(s);
            boolean upperOk = checkUpperCase(s);
            boolean specialOk = ResetPasswordDialogFragment.containsSpecialCharacter(s);
            passwordCondition1Iv.setImageDrawable(ContextCompat.getDrawable(getContext(), lengthOk ? R.drawable.ic_checked_circle : R.drawable.ic_unchecked_circle));
            passwordCondition2Iv.setImageDrawable(ContextCompat.getDrawable(getContext(), lowerOk ? R.drawable.ic_checked_circle : R.drawable.ic_unchecked_circle));
            passwordCondition3Iv.setImageDrawable(ContextCompat.getDrawable(getContext(), upperOk ? R.drawable.ic_checked_circle : R.drawable.ic_unchecked_circle));
            passwordCondition4Iv.setImageDrawable(ContextCompat.getDrawable(getContext(), specialOk ? R.drawable.ic_checked_circle : R.drawable.ic_unchecked_circle));

            changePasswordViewModel.setValidNewPassword(lengthOk && lowerOk && upperOk && specialOk);
        }
    }

    @OnTextChanged(value = R.id.confirm_password_tv, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onConfirmPasswordChanged(CharSequence s, int start, int before) {
        changePasswordViewModel.setConfirmPassword(s.toString());
    }

    private static boolean checkLowerCase(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (Character.isLowerCase(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean checkUpperCase(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (Character.isUpperCase(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
