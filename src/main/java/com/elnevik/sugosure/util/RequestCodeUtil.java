package com.elnevik.sugosure.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Request codes for permission and activity results, and a permission check helper. */
public class RequestCodeUtil {

  /**
   * Each code must stay distinct so result callbacks can tell their callers apart.
   */
  public static final int REQUEST_CODE_GRANT_PERMISSION = 101;
  public static final int REQUEST_CODE_CAMERA = 102;
  public static final int REQUEST_CODE_GALLERY = 103;
  public static final int REQUEST_CODE_CALL_PHONE = 104;
  public static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 105;
  public static final int REQUEST_CODE_CAMERA_PROFILE = 106;
  public static final int REQUEST_CODE_GALLERY_PROFILE = 107;
  public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 108;

  public static final int REQUEST_CODE_CALL_PHONE_HC = 109;

  public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 4097;

  /**
   * Check if in fact the list of permissions provided are granted.
   *
   * @param context context used for the permission check
   * @param permissions list of permissions to check
   * @return true if all permissions are granted. False if any of them is not.
   */
  public static boolean isPermissionGranted(
      Context context, String... permissions) {
    // Stops at the first permission not granted; with no permissions passed it returns true.
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission)
          != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
}
