/*
 * Signs in, opens the health coach thread from the main screen, finds the message whose caption
 * introduces the photo and taps it. The test then checks that PhotoActivity received the image URL
 * as an extra and gave its image view a controller, and that its close button leads back to
 * MessagesActivity.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.MessagesActivity;
import com.elnevik.sugosure.presentation.view.activity.PhotoActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A photo in the health coach's messages opens full size in PhotoActivity. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void tappingAPhotoMessageOpensItFullSizeAndCloseReturns() {
        Activity screen = host.click(host.signIn(), R.id.chat_iv);
        host.click(screen, R.id.healthcoach_bar_rl);
        RecyclerView list = screen.findViewById(R.id.recyclerview_healthcoach_message_list);
        // -1 means not found yet, and the loop condition stops the search once a row matches.
        int at = -1;
        for (int i = 0; i < list.getAdapter().getItemCount() && at < 0; i++) {
            // RecyclerView binds only rows near the viewport, so each position is scrolled to and
            // settled before findViewHolderForAdapterPosition can return its holder.
            list.scrollToPosition(i);
            host.settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.text_message_body)).getText().toString().equals("Here is the healthy plate we talked about:")) at = i;
        }
        assertTrue("no photo message listed", at >= 0);

        // The tap goes to the row's message container, not to the caption text.
        Activity photo = host.click(list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.message_container));
        assertTrue(photo instanceof PhotoActivity);
        assertEquals("https://app.portal.example/uploads/healthy-plate.png", photo.getIntent().getStringExtra(PhotoActivity.EXTRA_IMAGE_URL));
        // A non-null controller shows the view was given an image request to load.
        assertNotNull(((SimpleDraweeView) photo.findViewById(R.id.full_size_photo_sdw)).getController());

        assertTrue(host.click(photo, R.id.full_size_photo_close_iv) instanceof MessagesActivity);
    }
}
