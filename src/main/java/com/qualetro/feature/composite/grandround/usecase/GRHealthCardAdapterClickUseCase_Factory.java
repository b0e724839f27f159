/*
 * Supplies GRHealthCardAdapterClickUseCase instances to Dagger from two providers, an activity
 * Context and an AnalyticsManager. get() resolves both and passes them through newInstance() to
 * the constructor, building a new object on each call.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRHealthCardAdapterClickUseCase_Factory implements Factory<GRHealthCardAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GRHealthCardAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRHealthCardAdapterClickUseCase get() {
    // The Context is resolved before the analytics manager. An exception from either provider
    // stops construction before the use case constructor runs.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static GRHealthCardAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRHealthCardAdapterClickUseCase_Factory(contextProvider, analyticsManagerProvider);
  }

  /**
   * Builds the use case from values already in hand, without touching the providers.
   */
  public static GRHealthCardAdapterClickUseCase newInstance(Context context,
      AnalyticsManager analyticsManager) {
    return new GRHealthCardAdapterClickUseCase(context, analyticsManager);
  }
}
