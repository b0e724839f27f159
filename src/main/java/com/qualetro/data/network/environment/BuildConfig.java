package com.qualetro.data.network.environment;

/**
 * Build constants of the network module: the flavor it was built for.
 */
public final class BuildConfig {
  public static final String FLAVOR = "production";
}
