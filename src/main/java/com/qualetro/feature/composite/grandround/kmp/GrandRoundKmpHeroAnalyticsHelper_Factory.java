/*
 * Creates GrandRoundKmpHeroAnalyticsHelper objects, each wrapping the AnalyticsManager its
 * provider returns when get() is called.
 */
package com.qualetro.feature.composite.grandround.kmp;

import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrandRoundKmpHeroAnalyticsHelper_Factory implements Factory<GrandRoundKmpHeroAnalyticsHelper> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GrandRoundKmpHeroAnalyticsHelper_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * A new helper is made on every call; whether the AnalyticsManager inside is shared depends on
   * how that binding is scoped.
   */
  @Override
  public GrandRoundKmpHeroAnalyticsHelper get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static GrandRoundKmpHeroAnalyticsHelper_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GrandRoundKmpHeroAnalyticsHelper_Factory(analyticsManagerProvider);
  }

  /**
   * Static path that skips the provider, for when an AnalyticsManager is already available.
   */
  public static GrandRoundKmpHeroAnalyticsHelper newInstance(AnalyticsManager analyticsManager) {
    return new GrandRoundKmpHeroAnalyticsHelper(analyticsManager);
  }
}
