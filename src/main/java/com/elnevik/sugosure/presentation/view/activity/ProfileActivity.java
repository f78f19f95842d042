package com.elnevik.sugosure.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.basic.profile.BaseProfileResponse;
import com.elnevik.sugosure.data.model.basic.profile.ProfileResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.ActivityProfileBinding;
import com.elnevik.sugosure.di.module.ProfileModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.dialog.ChangePasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.ProfileViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the user's profile fetched from the server, plus the unread-message badge and entry points
 * to messaging and password change.
 */
public class ProfileActivity extends BaseActivity {

    @BindView(R.id.profile_root_ll)
    LinearLayout rootView;
    @BindView(R.id.profile_nric_tv)
    TextView profileNricTv;
    @BindView(R.id.profile_occupation_tv)
    TextView profileOccupationTv;
    @BindView(R.id.profile_gender_tv)
    TextView profileGenderTv;
    @BindView(R.id.profile_dob_tv)
    TextView profileDobTv;
    @BindView(R.id.profile_name_tv)
    TextView profileNameTv;
    @BindView(R.id.profile_weight_tv)
    TextView profileWeightTv;
    @BindView(R.id.profile_height_tv)
    TextView profileHeightTv;
    @BindView(R.id.profile_allergy_tv)
    TextView profileAllergyTv;
    @BindView(R.id.profile_bmi_tv)
    TextView profileBmiTv;
    @BindView(R.id.profile_smoking_tv)
    TextView profileSmokingTv;
    @BindView(R.id.profile_alcohol_tv)
    TextView profileAlcoholTv;
    @BindView(R.id.profile_home_tv)
    TextView profileHomeTv;
    @BindView(R.id.profile_mobile_tv)
    TextView profileMobileTv;
    @BindView(R.id.profile_email_tv)
    TextView profileEmailTv;
    @BindView(R.id.chat_iv)
    ImageView chatIv;
    @BindView(R.id.btn_change_password)
    MontserratSemiBoldTextView btnChangePassword;
    @BindView(R.id.unread_messages_rl)
    RelativeLayout unreadMessagesRl;
    @BindView(R.id.unread_messages_tv)
    TextView unreadMessagesTv;
    /**
     * Filled by onInject through the ProfileModule subcomponent, and unusable before it runs.
     */
    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ProfileViewModel profileViewModel;
    @Inject
    UserManager userManager;
    private ActivityProfileBinding binding;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile;
    }

    @Override
    protected ViewModel getViewModel() {
        return profileViewModel;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The finish() call below plays the slide-out animation from the overridden finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The badge is refreshed on every resume, so a count that changed while another screen was
     * open shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.sendScreenEvent("Profile");
        // A count of zero or less hides the badge. Any positive count is shown as its number; for
        // example, 3 shows "3".
        if (sugoSurePref.getMessagesCount() > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else {
            unreadMessagesRl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onBindView() {
        super.onBindView();
        setToolbarTitle("Profile");

        Toolbar mToolbar = getToolbar();
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
        }

        findViewById(R.id.settings_back_iv).setOnClickListener(v -> ProfileActivity.this.finish());

        chatIv.setOnClickListener(v -> {
            analyticsTracker.sendUserActionWithLabel("Materials", "Messaging", "Manual");
            Intent mIntent = new Intent(ProfileActivity.this, MessagesActivity.class);
            mIntent.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
            startActivity(mIntent);
        });

        btnChangePassword.setOnClickListener(v ->{
            ChangePasswordDialogFragment.newInstance(false).show(getSupportFragmentManager(), "ChangePasswordDialogFragment");
        });
    }

    @Override
    protected void onBindData(View rootView) {
        super.onBindData(rootView);

        // Data binding is attached to the bound rootView field, not to the rootView parameter.
        binding = DataBindingUtil.bind(this.rootView);

        // Superusers cannot change their password here: the button is disabled and drawn grey.
        if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
            btnChangePassword.setEnabled(false);
            btnChangePassword.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_grey));
        }

        // The request runs on the io scheduler and results arrive on the main thread, so the views
        // below can be set directly.
        profileViewModel.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {

                    JsonObject mResponseObject = jsonObject.getAsJsonObject();
                    BaseProfileResponse mBaseProfileResponse = GsonUtil.getGson().fromJson(mResponseObject, BaseProfileResponse.class);
                    // A reply with no response body is read again as a plain post response and
                    // shown in a dialog tagged Session_Expired.
                    if (mBaseProfileResponse.getResponse() == null) {
                        BasePostResponse basePostResponse = GsonUtil.getGson().fromJson(mResponseObject, BasePostResponse.class);
                        LogResponseDialogFragment.newInstance(basePostResponse, false).show(getSupportFragmentManager(), "Session_Expired");
                    } else {
                        // The same profile feeds both the data binding and the explicit setText
                        // calls below.
                        binding.setProfileResponse(mBaseProfileResponse.getResponse());

                        ProfileResponse profileResponse = mBaseProfileResponse.getResponse();
                        // The basic, profile and lifestyle sections must each be present, because
                        // each getter's result is dereferenced here.
                        profileNameTv.setText(profileResponse.getBasic().getName());
                        profileGenderTv.setText(profileResponse.getProfile().getGender());
                        profileNricTv.setText(profileResponse.getProfile().getNric());
                        profileOccupationTv.setText(profileResponse.getProfile().getOccupation());
                        profileDobTv.setText(profileResponse.getProfile().getDob());
                        profileHeightTv.setText(profileResponse.getLifestyle().getHeight());
                        profileAllergyTv.setText(profileResponse.getLifestyle().getAllergy());
                        profileWeightTv.setText(profileResponse.getLifestyle().getWeight());
                        profileSmokingTv.setText(profileResponse.getLifestyle().getSmokes());
                        profileBmiTv.setText(profileResponse.getLifestyle().getBmi());
                        profileAlcoholTv.setText(profileResponse.getLifestyle().getAlcohol());
                        profileMobileTv.setText(profileResponse.getProfile().getPhonemobile());
                        profileHomeTv.setText(profileResponse.getProfile().getPhonehome());
                        profileEmailTv.setText(profileResponse.getBasic().getEmail());
                    }
                }, throwable ->
                {
                    // Errors are only logged, and the fields keep whatever they showed before.
                    Logger.logException(throwable);
                });
    }

    @Override
    protected void onInject() {
        // Builds a subcomponent with ProfileModule and fills this activity's @Inject fields.
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new ProfileModule())
                .inject(this);
    }


    /**
     * Handled on the main thread so the dialog can be shown directly. The tag identifies it in the
     * fragment manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidCredentialsEvent event) {
        InvalidCredentialsDialogFragment.newInstance(event.getTitle(), event.getMessageContent(), event.getWillLogout()).show(getSupportFragmentManager(), "invalid_credentials");
    }


    /**
     * Any menu item, including the home-as-up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every call to finish plays the enter-from-left and exit-to-right animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
