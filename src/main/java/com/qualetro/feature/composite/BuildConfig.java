package com.qualetro.feature.composite;

/**
 * Build constants of the composite feature module: the build type it was built as.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
