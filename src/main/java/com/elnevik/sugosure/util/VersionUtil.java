/*
 * Reports the build mode; isReleaseMode always returns true.
 */
package com.elnevik.sugosure.util;

@SuppressWarnings("checkstyle:FinalClass")
public final class VersionUtil {

  private VersionUtil() {}

  public static boolean isReleaseMode() {
    return true;
  }
}
