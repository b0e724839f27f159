package com.app.dcmrconnect;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.app.dcmrconnect";
  public static final String BUILD_TYPE = "debug";
}
