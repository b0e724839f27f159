/*
 * Dagger factory for AnalyticsLegacyMapper: create() returns one shared factory, while get() and
 * newInstance() build a new mapper on every call.
 */
package com.qualetro.analytics.legacy;

import dagger.internal.Factory;

public final class AnalyticsLegacyMapper_Factory implements Factory<AnalyticsLegacyMapper> {
  @Override
  public AnalyticsLegacyMapper get() {
    return newInstance();
  }

  public static AnalyticsLegacyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLegacyMapper newInstance() {
    return new AnalyticsLegacyMapper();
  }

  /**
   * The factory is built when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final AnalyticsLegacyMapper_Factory INSTANCE = new AnalyticsLegacyMapper_Factory();
  }
}
