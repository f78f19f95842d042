package com.elnevik.sugosure.presentation.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.basic.careteam.BaseCareTeamResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.ActivityCareteamBinding;
import com.elnevik.sugosure.di.module.CareTeamModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.MealPhotoDialogFragment;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.util.RequestCodeUtil;
import com.elnevik.sugosure.viewmodel.CareTeamViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Care Team screen: shows the health coach, physician and clinic, their photos or gender
 * placeholders, the required lab tests and the unread message badge. ButterKnife fills the view
 * fields, and a data binding on the same root gets the response.
 */
public class CareTeamActivity extends BaseActivity {

    @BindView(R.id.care_team_ll_root) LinearLayout careTeamLl;
    @BindView(R.id.lab_tests_list_tv) TextView labTestListTv;
    @BindView(R.id.notes_tv) TextView notesTv;
    @BindView(R.id.chat_iv) ImageView chatIv;
    @BindView(R.id.unread_messages_rl) RelativeLayout unreadMessagesRl;
    @BindView(R.id.unread_messages_tv) TextView unreadMessagesTv;

    @BindView(R.id.healthcoach_iv) SimpleDraweeView healthcoachIv;
    @BindView(R.id.doctor_iv) SimpleDraweeView doctorIv;

    @Inject CareTeamViewModel careTeamViewModel;
    @Inject SugoSurePref sugoSurePref;
    @Inject AnalyticsTracker analyticsTracker;

    ActivityCareteamBinding binding;

    private BaseCareTeamResponse careTeamResponse;

    private String healthcoachPhoneNumber;
    private String clinicPhoneNumber;
    private String phoneNumberClickedType;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_careteam;
    }

    @Override
    protected ViewModel getViewModel() {
        return careTeamViewModel;
    }

    @Override
    protected View getRootView() {
        return careTeamLl;
    }

    @Override
    protected void onInject() {
        // The fields marked @Inject are set only once this runs, through a subcomponent built with
        // CareTeamModule.
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new CareTeamModule())
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        analyticsTracker.sendScreenEvent("Care Team");
        // The count is re-read from preferences on every resume, so the badge updates after
        // returning from another screen. A count of zero or less hides it.
        if (sugoSurePref.getMessagesCount() > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else
            unreadMessagesRl.setVisibility(View.GONE);
            
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindData(View view) {
        super.onBindData(view);

        binding = DataBindingUtil.bind(view);
        // The care team is fetched on the io scheduler and handled on the main thread because the
        // callback touches views. Errors are only logged, and the layout keeps its initial
        // content.
        careTeamViewModel.getCareTeam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    BaseCareTeamResponse basePostResponse = GsonUtil.getGson()
                            .fromJson(jsonObject, BaseCareTeamResponse.class);

                    // A null response means the JSON is not care team data. The same object is
                    // parsed again as BasePostResponse and shown in a dialog tagged
                    // "Session_Expired".
                    if (basePostResponse.getResponse() != null) {
                        // The click listeners on both photos read this field. It is set only when
                        // care team data arrives.
                        careTeamResponse = basePostResponse;
                        binding.setCareTeamResponse(basePostResponse.getResponse());

                        healthcoachPhoneNumber = basePostResponse.getResponse()
                                .getHealthcoach()
                                .getPhone();
                        clinicPhoneNumber = basePostResponse.getResponse()
                                .getClinic()
                                .getPhone();

                        // A photo URL wins. Without one, gender 0 picks the male drawable and 1
                        // the female. A null or other gender leaves the image as laid out.
                        if (basePostResponse.getResponse().getHealthcoach().getPhotourl() != null) {
                            healthcoachIv.setImageURI(basePostResponse.getResponse()
                                    .getHealthcoach()
                                    .getPhotourl());
                        } else if (basePostResponse.getResponse()
                                .getHealthcoach()
                                .getGender() != null) {
                            if (basePostResponse.getResponse().getHealthcoach().getGender() == 0) {
                                healthcoachIv.setImageResource(R.drawable.healthcoach_male);
                            } else if (basePostResponse.getResponse()
                                    .getHealthcoach()
                                    .getGender() == 1) {
                                healthcoachIv.setImageResource(R.drawable.healthcoach_female);
                            }
                        }

                        if (basePostResponse.getResponse().getPhysician().getPhotourl() != null) {
                            doctorIv.setImageURI(basePostResponse.getResponse()
                                    .getPhysician()
                                    .getPhotourl());
                        } else if (basePostResponse.getResponse()
                                .getPhysician()
                                .getGender() != null) {
                            if (basePostResponse.getResponse().getPhysician().getGender() == 0) {
                                doctorIv.setImageResource(R.drawable.physician_male);
                            } else if (basePostResponse.getResponse()
                                    .getPhysician()
                                    .getGender() == 1) {
                                doctorIv.setImageResource(R.drawable.physician_female);
                            }
                        }

                        // The tests are joined with ", ", so ["A", "B", "C"] gives "Lab tests
                        // needed : A, B, C". An empty list hides the notes text and leaves the lab
                        // test text unchanged.
                        List<String> listOfLabTests = basePostResponse.getResponse()
                                .getPhysician()
                                .getLabtest()
                                .getRequired();
                        if (!listOfLabTests.isEmpty()) {
                            StringBuilder stringBuilder = new StringBuilder();
                            // The separator is empty for the first item, so there is no leading
                            // comma.
                            String comma = "";
                            for (String test : listOfLabTests) {
                                stringBuilder.append(comma);
                                comma = ", ";
                                stringBuilder.append(test);
                            }
                            labTestListTv.setText("Lab tests needed : " + stringBuilder.toString());
                            notesTv.setVisibility(View.VISIBLE);
                        } else {
                            notesTv.setVisibility(View.GONE);
                        }

                    } else {
                        // no care team data: show the server's message (e.g. expired session)
                        BasePostResponse basePostResponse1 = GsonUtil.getGson()
                                .fromJson(jsonObject, BasePostResponse.class);
                        LogResponseDialogFragment fragment = LogResponseDialogFragment.newInstance(
                                basePostResponse1,
                                false);
                        fragment.show(getSupportFragmentManager(), "Session_Expired");
                    }
                }, throwable -> Logger.logException(throwable));
    }

    /**
     * method containing the logic for the phone call and to initiate the device's call action
     */
    @SuppressLint("MissingPermission")
    public void phoneCall() {
        // ACTION_CALL dials without a confirmation screen and needs CALL_PHONE. Without it, only a
        // toast is shown. The number follows phoneNumberClickedType, matched case-insensitively
        // against "healthcoachPhone" or "clinicPhone".
        if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);

            if (phoneNumberClickedType.equalsIgnoreCase("healthcoachPhone")) {
                intent.setData(Uri.parse("tel:" + healthcoachPhoneNumber));
            } else if (phoneNumberClickedType.equalsIgnoreCase("clinicPhone")) {
                intent.setData(Uri.parse("tel:" + clinicPhoneNumber));
            }

            startActivity(intent);
        } else {
            UIUtil.showToast(this,
                    "Phone call permission was not granted");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 104 counts. An empty result array, which Android sends when the
        // request is interrupted, is treated as a denial.
        boolean granted = requestCode == RequestCodeUtil.REQUEST_CODE_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        if (granted) {
            phoneCall();
        } else {
            UIUtil.showToast(this,
                    "Phone call permission was not granted");
        }
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        setToolbarTitle("Care Team");
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
        }
        // Both this back icon and home-as-up go through finish(), so they get the same exit
        // animation.
        ImageView backIconIv = findViewById(R.id.settings_back_iv);
        backIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        chatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserActionWithLabel("Materials", "Messaging","Manual");
                Intent messagesActivityIntent = new Intent(CareTeamActivity.this,
                        MessagesActivity.class);
                messagesActivityIntent.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED",
                        true);
                startActivity(messagesActivityIntent);
            }
        });

        healthcoachIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This picks the same image as onBindData: the remote URL first, then a bundled
                // drawable by gender. Here an unknown gender falls back to male, and a null gender
                // without a URL opens nothing.
                if (careTeamResponse.getResponse().getHealthcoach().getPhotourl() != null) {
                    MealPhotoDialogFragment mealPhotoDialogFragment = MealPhotoDialogFragment.newInstance(Uri.parse(
                                careTeamResponse.getResponse().getHealthcoach().getPhotourl()).toString(),"Health Coach");
                    mealPhotoDialogFragment.show(getSupportFragmentManager(),
                            "HealthcoachPhoto");
                } else if (careTeamResponse.getResponse().getHealthcoach().getGender() != null) {
                    MealPhotoDialogFragment mealPhotoDialogFragment = MealPhotoDialogFragment.newInstance(Uri.parse("android.resource://com.elnevik.sugosure/" +
                            (careTeamResponse.getResponse().getHealthcoach().getGender() == 0 ? R.drawable.healthcoach_male : careTeamResponse.getResponse().getHealthcoach().getGender() == 1 ?
                                    R.drawable.healthcoach_female : R.drawable.healthcoach_male)).toString(),"Health Coach");
                    mealPhotoDialogFragment.show(getSupportFragmentManager(),
                            "HealthcoachPhoto");
                }
            }
        });

        doctorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (careTeamResponse.getResponse().getPhysician().getPhotourl() != null) {
                    MealPhotoDialogFragment mealPhotoDialogFragment = MealPhotoDialogFragment.newInstance(Uri.parse(
                                careTeamResponse.getResponse().getPhysician().getPhotourl()).toString(),"Doctor");
                    mealPhotoDialogFragment.show(getSupportFragmentManager(),
                            "DoctorPhoto");
                } else if (careTeamResponse.getResponse().getPhysician().getGender() != null) {
                    MealPhotoDialogFragment mealPhotoDialogFragment = MealPhotoDialogFragment.newInstance(Uri.parse(
                                "android.resource://com.elnevik.sugosure/" +
                                (careTeamResponse.getResponse().getPhysician().getGender() == 0 ? R.drawable.physician_male : careTeamResponse.getResponse().getPhysician().getGender() == 1 ?
                                    R.drawable.physician_female : R.drawable.physician_male))
                                    .toString(),"Doctor");
                    mealPhotoDialogFragment.show(getSupportFragmentManager(),
                            "DoctorPhoto");
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including home-as-up, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition has to follow super.finish() directly to replace the default exit
        // animation. Every exit path in this class ends here.
        overridePendingTransition(R.anim.enter_from_left,
                R.anim.exit_to_right);
    }
}
