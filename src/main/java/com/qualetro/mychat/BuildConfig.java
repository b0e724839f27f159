package com.qualetro.mychat;

/**
 * Build constants of the app module: the build type it was built as.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
