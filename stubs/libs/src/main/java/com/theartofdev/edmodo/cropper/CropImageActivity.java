/*
 * Stand-in for Android-Image-Cropper's crop screen (not served here). It shows nothing and crops
 * nothing: it finishes at once with RESULT_OK and the picked image's URI as the crop result, or
 * with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and an error when no image was given.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE_URI);
        Intent result = new Intent();
        if (source != null) {
            result.putExtra(CropImage.EXTRA_RESULT_URI, source);
            setResult(RESULT_OK, result);
        } else {
            result.putExtra(CropImage.EXTRA_ERROR, new IllegalArgumentException("No image to crop"));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
