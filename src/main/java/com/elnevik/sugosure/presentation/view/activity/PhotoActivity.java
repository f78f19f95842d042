/*
 * Shows one image at full size, loaded from a URL string passed in the launching intent, and
 * closes when the close icon is tapped. It supplies BaseActivity with its layout and returns null
 * for both the view model and the root view. It also receives InvalidCredentialsEvent on the main
 * thread and shows a dialog built from that event.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoActivity extends BaseActivity {

    /**
     * Intent extra key under which callers put the image URL as a String.
     */
    public static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";
    @BindView(R.id.full_size_photo_sdw)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.full_size_photo_close_iv)
    ImageView closeIv;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_photo;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            String mURL = getIntent().getStringExtra(EXTRA_IMAGE_URL);
            simpleDraweeView.setImageURI(Uri.parse(mURL.replace("\\", "")));
        }

        // Tapping the close icon finishes the activity and returns to the previous screen.
        closeIv.setOnClickListener(view -> PhotoActivity.this.finish());
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which showing a dialog fragment
     * requires; the fragment is added under the tag "invalid_credentials".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidCredentialsEvent event) {
        InvalidCredentialsDialogFragment.newInstance(event.getTitle(), event.getMessageContent(), event.getWillLogout()).show(getSupportFragmentManager(), "invalid_credentials");
    }
}
