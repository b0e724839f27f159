/*
 * Supplies GRBannerAdapterClickUseCase objects to the dependency graph. The constructor or create
 * stores three providers. Each get() pulls a Context, a NavigationManager and an AnalyticsManager
 * from them and passes them to newInstance, which calls the use case constructor. No instance is
 * kept, so every get() returns a new object.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records activity scope and the Hilt ActivityContext qualifier for the binding. The factory
 * itself does no caching, so any per-activity reuse has to happen outside get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRBannerAdapterClickUseCase_Factory implements Factory<GRBannerAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GRBannerAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRBannerAdapterClickUseCase get() {
    // The providers are read in constructor-parameter order, one call each per get().
    return newInstance(contextProvider.get(), navigationProvider.get(), analyticsManagerProvider.get());
  }

  public static GRBannerAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRBannerAdapterClickUseCase_Factory(contextProvider, navigationProvider, analyticsManagerProvider);
  }

  public static GRBannerAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationProvider, AnalyticsManager analyticsManager) {
    return new GRBannerAdapterClickUseCase(context, navigationProvider, analyticsManager);
  }
}
