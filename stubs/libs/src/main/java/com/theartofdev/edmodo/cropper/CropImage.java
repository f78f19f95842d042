/*
 * Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo:android-image-cropper,
 * not served here). activity(uri)...start(...) starts CropImageActivity for result with request
 * code CROP_IMAGE_ACTIVITY_REQUEST_CODE; getActivityResult reads its answer. No cropping is done:
 * the crop options travel in the Intent but the picked image's URI comes back as it is.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Starts CropImageActivity for result with each option as its own Intent extra, and rebuilds the
 * answer from the result URI and error extras.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE_URI = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop result carried by the data Intent of onActivityResult, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // The result is rebuilt from two extras here, unlike the library, which reads back one
        // parcelled ActivityResult.
        Uri uri = data.getParcelableExtra(EXTRA_RESULT_URI);
        Exception error = (Exception) data.getSerializableExtra(EXTRA_ERROR);
        return new ActivityResult(uri, error);
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectRatioX;
        private int aspectRatioY;
        /**
         * The library starts at padding ratio 0.1 and aspect ratio 1:1 and checks the padding
         * range; here the defaults differ and nothing is checked.
         */
        private float initialCropWindowPaddingRatio = -1f;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            this.initialCropWindowPaddingRatio = ratio;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /** The result goes to the fragment's onActivityResult. */
        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE_URI, source);
            intent.putExtra("CROP_IMAGE_EXTRA_ASPECT_RATIO_X", aspectRatioX);
            intent.putExtra("CROP_IMAGE_EXTRA_ASPECT_RATIO_Y", aspectRatioY);
            intent.putExtra("CROP_IMAGE_EXTRA_INITIAL_PADDING_RATIO", initialCropWindowPaddingRatio);
            intent.putExtra("CROP_IMAGE_EXTRA_CROP_SHAPE", cropShape.name());
            return intent;
        }
    }

    public static class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
