package com.elnevik.sugosure.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.DownloadPdfEvent;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.MaterialsSelectedEvent;
import com.elnevik.sugosure.data.event.MaterialsSubClosedEvent;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.MaterialsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.materials.MaterialsFragment;
import com.elnevik.sugosure.util.RequestCodeUtil;
import com.elnevik.sugosure.viewmodel.ViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialsActivity extends BaseActivity {
    @BindView(R.id.materials_fl)
    FrameLayout materialsFl;
    @BindView(R.id.unread_messages_rl)
    RelativeLayout unreadMessagesRl;
    @BindView(R.id.unread_messages_tv)
    TextView unreadMessagesTv;
    @BindView(R.id.chat_iv)
    ImageView chatIv;
    @Inject
    SugoSurePref sugoSurePref;

    @Inject
    AnalyticsTracker analyticsTracker;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onBindView() {
        super.onBindView();
        findViewById(R.id.settings_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        chatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.sendUserActionWithLabel("Materials", "Messaging", "Manual");
                Intent chatIntent = new Intent(MaterialsActivity.this, MessagesActivity.class);
                chatIntent.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
                startActivity(chatIntent);
            }
        });
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.materials_fl, MaterialsFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onInject() {
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new MaterialsModule())
                .inject(this);
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected View getRootView() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_materials;
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.sendScreenEvent("Materials");
        if (sugoSurePref.getMessagesCount() > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else {
            unreadMessagesRl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidCredentialsEvent event) {
        InvalidCredentialsDialogFragment
                .newInstance(event.getTitle(), event.getMessageContent(), event.getWillLogout())
                .show(getSupportFragmentManager(), "invalid_credentials");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialsSelectedEvent event) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.bottom_up_in, 0, 0, R.anim.bottom_up_out);
        transaction.add(R.id.materials_fl, MaterialsSubFragment.newInstance(event.getMaterials()));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialsSubClosedEvent event) {
        onBackPressed();
    }

    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.materials_fl) instanceof MaterialsSubFragment) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RequestCodeUtil.REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            EventBus.getDefault().post(new DownloadPdfEvent());
        }
    }
}
