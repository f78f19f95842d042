/*
 * Stand-in for Android-Image-Cropper's CropImageView (not served here). The app only names its
 * crop shapes; there is no crop view, since the stand-in CropImageActivity does not crop.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
