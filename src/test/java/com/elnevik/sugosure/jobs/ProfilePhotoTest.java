/*
 * Covers the toolbar profile picture. choose() signs in, taps the picture, picks camera or gallery
 * in the dialog and grants the permission that was asked for. Each upload test then answers the
 * started activity with a photo, lets host.returnResults answer the activities started after it,
 * and checks the upload toast and the URI stored under PROFILE_IMAGE_URL in the preferences named
 * after the package. The gallery test also refreshes the Today tab and waits until that value
 * turns into a server URL that serves the same bytes. A superuser's picture is only checked to be
 * disabled.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.ChooseCameraGalleryDialogFragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The toolbar picture: camera or gallery, the crop, the upload, and the photo back through settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {
    /** A 1x1 PNG, as a gallery or camera would hand over. */
    private static final byte[] PHOTO = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);

    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void aGalleryPhotoIsCroppedUploadedAndComesBackThroughSettingsToTheToolbar() {
        Activity main = choose(R.id.gallery_tv, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Takes the recorded start, so its intent is the one receiveResult must answer.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery hands back the picture the person picked.
        Uri picked = Uri.parse("content://media/external/images/media/4711");
        // Makes reads of this URI through the app's content resolver return the PNG bytes.
        shadowOf(host.app().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(PHOTO));
        // The gallery's answer carries the picked URI as its data.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        host.settle();
        host.returnResults(main);
        assertEquals("Your profile image is uploaded successfully", ShadowToast.getTextOfLatestToast());
        // Right after the upload the stored value is still the local URI; the server's URL
        // replaces it only when settings are reloaded below.
        assertEquals(picked.toString(), prefs().getString("PROFILE_IMAGE_URL", null));

        // Pulling the Today tab down reloads its settings; their profilephoto is the stand-in's copy.
        host.await("the Today tab", () -> main.findViewById(R.id.fragment_home_srl) != null);
        host.pullToRefresh(main, R.id.fragment_home_srl);
        // Polls until the stored value starts with the server's uploads prefix, which happens once
        // the refresh has loaded settings.
        host.await("the uploaded photo's URL", () -> prefs().getString("PROFILE_IMAGE_URL", "").startsWith("https://app.portal.example/uploads/"));
        // Downloading the stored URL and comparing it with PHOTO shows the upload carried the
        // picture unchanged.
        assertArrayEquals(PHOTO, StandIn.get(prefs().getString("PROFILE_IMAGE_URL", null)));
    }

    @Test
    public void aCameraPhotoIsCroppedFromTheFileTheCameraWroteAndUploaded() throws IOException {
        Activity main = choose(R.id.camera_tv, Manifest.permission.CAMERA);
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera writes the photo into the file the app named.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the last path segment of EXTRA_OUTPUT is used, to rebuild the file under the app's
        // external Pictures directory.
        File photo = new File(host.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.write(photo.toPath(), PHOTO);
        // The camera's answer has no data, so the app has to read the file it named.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        host.settle();
        host.returnResults(main);
        assertEquals("Your profile image is uploaded successfully", ShadowToast.getTextOfLatestToast());
        // For a camera photo the stored value is the file URI, not a content URI.
        assertEquals(Uri.fromFile(photo).toString(), prefs().getString("PROFILE_IMAGE_URL", null));
    }

    @Test
    public void aSuperusersToolbarPictureCannotBeTapped() {
        // A different account, so choose(), which signs in the patient, cannot be used here.
        Activity main = host.signIn("viewer@clinic.example", "Viewer123");
        assertTrue(main instanceof MainActivity);
        assertFalse(main.findViewById(R.id.profile_picture_iv).isEnabled());
    }

    /** Signs in, taps the toolbar picture, picks the source and allows the permission it asks for. */
    private Activity choose(int source, String permission) {
        Activity main = host.signIn();
        assertTrue(main instanceof MainActivity);
        host.click(main, R.id.profile_picture_iv);
        DialogFragment dialog = host.dialog();
        assertTrue(dialog instanceof ChooseCameraGalleryDialogFragment);
        host.click(AppHost.view(dialog, source));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Only the first requested permission is checked, so the source must ask for its own
        // permission first.
        assertEquals(permission, asked.requestedPermissions[0]);
        // Granting on the shadow makes later permission checks pass, and the explicit
        // onRequestPermissionsResult call delivers the callback the activity waits for.
        shadowOf(host.app()).grantPermissions(permission);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        host.settle();
        return main;
    }

    private SharedPreferences prefs() {
        return host.app().getSharedPreferences(host.app().getPackageName(), Context.MODE_PRIVATE);
    }
}
