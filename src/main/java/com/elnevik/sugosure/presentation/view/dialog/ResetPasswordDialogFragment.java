/*
 * Lets the user set a new password for a given auth token. onViewCreated injects
 * ResetPasswordViewModel, binds it to the data-binding layout and hands it the token; the
 * text-change callbacks then push both typed passwords into it. Each change to the new password
 * re-checks four rules: at least 8 characters, a lowercase letter, an uppercase letter, and a
 * digit or listed symbol. It updates four check icons and tells the view model whether all four
 * hold. The view model's getLogSuccessful stream decides the outcome: error 1 shows a response
 * dialog on top, and any other value closes this dialog and posts a ShowPopupEvent. Tapping the
 * end icon of either password field switches masking on or off.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.ShowPopupEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.databinding.DialogResetPasswordBinding;
import com.elnevik.sugosure.di.module.ResetPasswordModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;
import com.elnevik.sugosure.util.DoneOnEditorActionListener;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.SoftKeyboardUtil;
import com.elnevik.sugosure.viewmodel.ResetPasswordViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResetPasswordDialogFragment extends DialogFragment {

    /**
     * The key under which newInstance stores the token and onViewCreated reads it back.
     */
    private static final String EXTRA_AUTH_TOKEN = "EXTRA_AUTH_TOKEN";
    private String authToken;
    /**
     * Kept so that onDestroyView can dispose of the result subscription.
     */
    private Disposable logSuccessfulDisposable;

    /**
     * Stays null until onViewCreated runs the injection.
     */
    @Inject
    ResetPasswordViewModel resetPasswordViewModel;

    @BindView(R.id.error_tv)
    MontserratSemiBoldTextView errorTv;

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

    /**
     * A null message still shows the error line, but with empty text.
     */
    public void setErrorMessage(String message) {
        errorTv.setVisibility(View.VISIBLE);
        errorTv.setText(message == null ? "" : message);
    }

    public void hideErrorMessage() {
        errorTv.setVisibility(View.GONE);
    }

    public static ResetPasswordDialogFragment newInstance(String authToken) {
        Bundle args = new Bundle();
        args.putString(EXTRA_AUTH_TOKEN, authToken);
        ResetPasswordDialogFragment fragment = new ResetPasswordDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reset_password, container, false);
        ButterKnife.bind(this, view);

        // The back button and outside taps no longer cancel the dialog. It closes only through the
        // close icon or a non-error result.
        setCancelable(false);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_corner);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because the data binding, the token and the subscription
        // below all use resetPasswordViewModel.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new ResetPasswordModule(this)).inject(this);

        SoftKeyboardUtil.hideSoftKeyboardWhenClickOnScreen(bgContainer, getDialog());

        // bind can return null; in that case the layout simply gets no view model.
        DialogResetPasswordBinding binding = DataBindingUtil.bind(view);
        if (binding != null)
            binding.setViewModel(resetPasswordViewModel);

        confirmPasswordTv.setOnEditorActionListener(new DoneOnEditorActionListener(confirmPasswordTv));

        if (getArguments() != null) {
            authToken = getArguments().getString(EXTRA_AUTH_TOKEN);

            // A null or empty token is never passed to the view model.
            if (authToken != null && !authToken.isEmpty()) {
                resetPasswordViewModel.setAuthToken(authToken);
            }
        }

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The stream is observed on the main thread, so the dialog calls in accept run on the UI
        // thread.
        logSuccessfulDisposable = resetPasswordViewModel.getLogSuccessful()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasePostResponse>() {
                    @Override
                    public void accept(BasePostResponse res) {
                        // Error code 1 keeps this dialog open and shows the response over it as a
                        // child; any other error value counts as success.
                        if (res.getError() == 1) {
                            LogResponseDialogFragment.newInstance(res, false).show(getChildFragmentManager(), "UPDATE_PASSWORD");
                        } else {
                            // Allowing state loss keeps the dismissal from throwing when the
                            // result arrives after the host has saved its state.
                            dismissAllowingStateLoss();
                            EventBus.getDefault().post(new ShowPopupEvent(res));
                        }
                    }
                }, e -> Logger.logException(e));

        newPasswordTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean res = false;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts only if it lands within the end drawable's width of the field's
                    // right edge. Example: field width 900, icon width 60, so x must be at least
                    // 840.
                    if (motionEvent.getX() >= newPasswordTv.getWidth() - newPasswordTv.getCompoundDrawables()[2].getBounds().width()) {
                        // A null transformation means the text is shown in plain. That branch
                        // masks it and swaps the icon; the other branch unmasks it.
                        if (newPasswordTv.getTransformationMethod() == null) {
                            newPasswordTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drawable_eye_slash, 0);
                            newPasswordTv.setTransformationMethod(new PasswordTransformationMethod());
                            // This keeps the cursor at the end of the text after the
                            // transformation changes.
                            newPasswordTv.setSelection(newPasswordTv.getText().length());
                        } else {
                            newPasswordTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drawable_eye, 0);
                            newPasswordTv.setTransformationMethod(null);
                            newPasswordTv.setSelection(newPasswordTv.getText().length());
                        }
                        // The up event is consumed only when it lands on the icon; taps anywhere
                        // else go on to the EditText's own handling.
                        res = true;
                    }
                }
                return res;
            }
        });

        confirmPasswordTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean res = false;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // This uses the same end-icon hit test and masking toggle as the new-password
                    // field.
                    if (motionEvent.getX() >= confirmPasswordTv.getWidth() - confirmPasswordTv.getCompoundDrawables()[2].getBounds().width()) {
                        if (confirmPasswordTv.getTransformationMethod() == null) {
                            confirmPasswordTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drawable_eye_slash, 0);
                            confirmPasswordTv.setTransformationMethod(new PasswordTransformationMethod());
                            confirmPasswordTv.setSelection(confirmPasswordTv.getText().length());
                        } else {
                            confirmPasswordTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drawable_eye, 0);
                            confirmPasswordTv.setTransformationMethod(null);
                            confirmPasswordTv.setSelection(confirmPasswordTv.getText().length());
                        }
                        res = true;
                    }
                }
                return res;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The subscription is disposed before the view is torn down, so no result reaches a dialog
        // whose view is gone.
        if (logSuccessfulDisposable != null)
            logSuccessfulDisposable.dispose();
        super.onDestroyView();
    }

    @OnTextChanged(value = R.id.new_password_tv, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onNewPasswordChanged(CharSequence s, int start, int before) {
        // The view model always gets the text. The icons and the validity flag are updated only
        // while the fragment has a context.
        resetPasswordViewModel.setNewPassword(s.toString());
        if (getContext() != null) {
            // For example, "Abcdefg1" has 8 characters, a lowercase letter, an uppercase letter
            // and a digit, so all four icons are checked. "abcdefgh" checks only the first two.
            passwordCondition1Iv.setImageDrawable(ContextCompat.getDrawable(getContext(), s.length() >= 8 ? R.drawable.ic_checked_circle : R.drawable.ic_unchecked_circle));
            passwordCondition2Iv.setImageDrawable(ContextCompat.getDrawable(getContext(), checkLowerCase(s) ? R.drawable.ic_checked_circle : R.drawable.ic_unchecked_circle));
            passwordCondition3Iv.setImageDrawable(ContextCompat.getDrawable(getContext(), checkUpperCase(s) ? R.drawable.ic_checked_circle : R.drawable.ic_unchecked_circle));
            passwordCondition4Iv.setImageDrawable(ContextCompat.getDrawable(getContext(), !containsSpecialCharacter(s) ? R.drawable.ic_unchecked_circle : R.drawable.ic_checked_circle));

            // Validity is exactly the conjunction of the four icon checks, so the flag always
            // matches what the icons show.
            resetPasswordViewModel.setValidNewPassword((s.length() >= 8 && checkLowerCase(s) && checkUpperCase(s) && containsSpecialCharacter(s)));
        }
    }

    @OnTextChanged(value = R.id.confirm_password_tv, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onConfirmPasswordChanged(CharSequence s, int start, int before) {
        // The confirm text is stored as it is; the fragment does not compare it with the new
        // password.
        resetPasswordViewModel.setConfirmPassword(s.toString());
    }

    /**
     * Returns true at the first character that Character.isLowerCase accepts. An empty sequence
     * gives false.
     */
    private static boolean checkLowerCase(CharSequence s) {
        boolean res = false;

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isLowerCase(c)) {
                res = true;
                break;
            }
        }

        return res;
    }

    /**
     * Works like checkLowerCase, but uses Character.isUpperCase. An empty sequence gives false.
     */
    private static boolean checkUpperCase(CharSequence s) {
        boolean res = false;

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isUpperCase(c)) {
                res = true;
                break;
            }
        }

        return res;
    }

    /**
     *
     * Check if a sequence has a special character.<br>List of special characters:
     * <ul>
     * 	<li>Digits (1-0)
     * 	<li>~`!@#$%^&*()-_=+\|[{]};:'",<.>/? and space
     * </ul>
     * @param s A sequence to check.
     * @return
     * 	true if a sequence contains a special character, otherwise false.
     */
    public static boolean containsSpecialCharacter(CharSequence s) {
        // Stops at the first match. An empty sequence gives false. For example, "pass word" is
        // true because of the space.
        boolean res = false;

        // Backslash and double quote appear here escaped; the space at the end counts as a special
        // character.
        String specialCharacters = "~`!@#$%^&*()-_=+\\|[{]};:'\",<.>/? ";

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Character.isDigit also accepts digits from scripts other than ASCII, not only 0 to
            // 9.
            if (Character.isDigit(c)) {
                res = true;
                break;
            } else {
                if (specialCharacters.contains(String.valueOf(c))) {
                    res = true;
                    break;
                }
            }
        }

        return res;
    }
}
