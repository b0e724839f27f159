/*
 * Supplies GRListLifecycleAnalyticsUseCase to Dagger from a single AnalyticsManager provider,
 * resolving it on each get() call and building a new use case through newInstance().
 */
package com.qualetro.feature.composite.grandround.usecase;

import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata entries are empty: the binding has no scope, and its one dependency has no
 * qualifier, so no Context is involved.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRListLifecycleAnalyticsUseCase_Factory implements Factory<GRListLifecycleAnalyticsUseCase> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GRListLifecycleAnalyticsUseCase_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRListLifecycleAnalyticsUseCase get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static GRListLifecycleAnalyticsUseCase_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRListLifecycleAnalyticsUseCase_Factory(analyticsManagerProvider);
  }

  /**
   * Direct construction path that skips the provider and takes an AnalyticsManager that is already
   * resolved.
   */
  public static GRListLifecycleAnalyticsUseCase newInstance(AnalyticsManager analyticsManager) {
    return new GRListLifecycleAnalyticsUseCase(analyticsManager);
  }
}
