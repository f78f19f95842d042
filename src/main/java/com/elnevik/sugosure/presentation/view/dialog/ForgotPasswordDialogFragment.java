/*
 * Shows a dialog that asks for an email address to reset a password. onCreateView inflates and
 * binds the layout and makes the dialog non-cancelable. onViewCreated then injects the view model
 * through a ForgotPasswordModule subcomponent and wires the two buttons. A non-empty address
 * closes the dialog and is posted on the default EventBus as a ResetPasswordClickedEvent for a
 * subscriber to handle.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.ResetPasswordClickedEvent;
import com.elnevik.sugosure.di.module.ForgotPasswordModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.ForgotPasswordViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ForgotPasswordDialogFragment extends DialogFragment {

  @BindView(R.id.iv_dialog_close)
  ImageView closeIv;

  @BindView(R.id.email_address_et)
  EditText editText;

  @BindView(R.id.dialog_ok)
  TextView resetBtn;

  @Inject
  ForgotPasswordViewModel forgotPasswordViewModel;

  public ForgotPasswordDialogFragment() {
  }

  public static ForgotPasswordDialogFragment newInstance() {
    // The fragment carries an empty arguments Bundle; no values are passed in.
    Bundle args = new Bundle();
    ForgotPasswordDialogFragment fragment = new ForgotPasswordDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_forgot_password, container, false);
    ButterKnife.bind(this, view);
    // With cancelable off, the back key and touches outside the dialog do not dismiss it, which
    // leaves the close icon and a valid reset as the exits handled here.
    setCancelable(false);
    if (getDialog().getWindow() != null) {
      getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_corner);
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SugoSureApplication.getInstance()
        .getApplicationComponent()
        .plus(new ForgotPasswordModule())
        .inject(ForgotPasswordDialogFragment.this);
    resetBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only a zero-length string is rejected, so an address made of spaces still passes and is
        // posted as is.
        if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
          dismiss();
          EventBus.getDefault()
              .post(new ResetPasswordClickedEvent(editText.getText().toString()));
        } else {
          // An empty field keeps the dialog open and only shows a toast.
          UIUtil.showToast(getContext(), "Email address cannot be empty");
        }
      }
    });

    closeIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }
}
