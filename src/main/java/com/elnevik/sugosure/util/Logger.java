/*
 * Filters tagged log messages by level and build mode, and reports throwables to Firebase
 * Crashlytics. Each level method drops messages below the threshold from getCurrentLogLevel and
 * shortens the tag. It then writes to android.util.Log when DEBUG is set. DEBUG is the inverse of
 * VersionUtil.isReleaseMode, which returns true, so the prod threshold applies. The Consumer
 * factories wrap the exception methods so they can be used as error callbacks.
 */
package com.elnevik.sugosure.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.function.Consumer;

@SuppressWarnings("checkstyle:FinalClass")
public final class Logger {
  private static final int DEBUG_BUILD_LOG_LEVEL = 1; // Verbosity level for debug build
  private static final int PROD_BUILD_LOG_LEVEL =
      3; // Verbosity level for a prod/release build

  /**
   * A message passes when its level is at least the current one. With threshold 3, debug (1) and
   * info (2) return early, while warn (3) and error (4) continue.
   */
  private static final int LOG_LEVEL_DEBUG = 1;
  private static final int LOG_LEVEL_INFO = 2;
  private static final int LOG_LEVEL_WARN = 3;
  private static final int LOG_LEVEL_ERROR = 4;

  private static final boolean DEBUG = !VersionUtil.isReleaseMode();

  private Logger() {
  }

  public static void debug(String tag, String message) {
    if (LOG_LEVEL_DEBUG < getCurrentLogLevel()) {
      return;
    }
    tag = truncateLongTag(tag);

    if (DEBUG) {
      Log.d(tag, "" + message);
    } else {
      log(tag, "" + message);
    }
  }

  /**
   * Goes through debug under the fixed tag "Logger", so it obeys the debug threshold.
   */
  public static void log(String message) {
    debug("Logger", message);
  }

  /**
   * Info has no non-DEBUG branch and writes only through Log.i.
   */
  public static void info(String tag, String message) {
    if (LOG_LEVEL_INFO < getCurrentLogLevel()) {
      return;
    }
    tag = truncateLongTag(tag);

    if (DEBUG) {
      Log.i(tag, "" + message);
    }
  }

  public static void warn(String tag, String message) {
    if (LOG_LEVEL_WARN < getCurrentLogLevel()) {
      return;
    }
    tag = truncateLongTag(tag);

    if (DEBUG) {
      Log.w(tag, "" + message);
    } else {
      log(tag, "" + message);
    }
  }

  public static void error(String tag, String message) {
    if (LOG_LEVEL_ERROR < getCurrentLogLevel()) {
      return;
    }
    tag = truncateLongTag(tag);

    if (DEBUG) {
      Log.e(tag, "" + message);
    } else {
      log(tag, "" + message);
    }
  }

  private static void log(String tag, String message) {
    tag = truncateLongTag(tag);
  }

  public static Consumer<Throwable> logException() {
    return Logger::logException;
  }

  public static Consumer<Throwable> locallyLogException() {
    return Logger::locallyLogException;
  }

  /**
   * The returned consumer reports the throwable through logException, then shows toastMessage, a
   * string resource id, as a short toast.
   */
  public static Consumer<Throwable> showToast(Context context, int toastMessage) {
    return throwable -> {
      Logger.logException(throwable);
      Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
    };
  }

  public static void locallyLogException(Throwable throwable) {
    if (DEBUG) {
      throwable.printStackTrace();
    }
  }

  /**
   * Both branches send the message to Crashlytics, and String.valueOf turns a null message into
   * "null". Only DEBUG also prints the stack trace.
   */
  public static void logException(Throwable throwable) {
    if (DEBUG) {
      throwable.printStackTrace();
      FirebaseCrashlytics.getInstance()
          .log(String.valueOf(throwable.getMessage()));
    } else {
      FirebaseCrashlytics.getInstance()
          .log(String.valueOf(throwable.getMessage()));
    }
  }

  /**
   * A 30-character tag keeps characters 0 to 22, a tag of 23 or fewer characters is returned as it
   * is, and null stays null.
   */
  private static String truncateLongTag(String tag) {
    if (tag == null) {
      return null;
    }
    // Keep log tags within 23 characters.
    return tag.length() >= 24 ? tag.substring(0, 23) : tag;
  }

  private static int getCurrentLogLevel() {
    return DEBUG ? DEBUG_BUILD_LOG_LEVEL : PROD_BUILD_LOG_LEVEL;
  }

  public static void setString(String key, String logToSave) {

  }
}
