/*
 * Produces GRAddPostAdapterClickUseCase objects from four dependencies: an activity Context,
 * navigation, shared preferences and analytics. The constructor keeps one provider for each
 * dependency, and get() resolves all four and forwards the values to newInstance, which calls the
 * use case constructor. create() only wraps the constructor.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScoped is recorded as metadata, and the Context provider is expected to carry the
 * activity qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRAddPostAdapterClickUseCase_Factory implements Factory<GRAddPostAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GRAddPostAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRAddPostAdapterClickUseCase get() {
    // Each call asks all four providers in order and returns a new use case. If a provider throws,
    // no use case is returned.
    return newInstance(contextProvider.get(), navigationProvider.get(), sharedPrefManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static GRAddPostAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRAddPostAdapterClickUseCase_Factory(contextProvider, navigationProvider, sharedPrefManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds a use case from values the caller already has, without calling any provider.
   */
  public static GRAddPostAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, SharedPrefManager sharedPrefManager,
      AnalyticsManager analyticsManager) {
    return new GRAddPostAdapterClickUseCase(context, navigationManager, sharedPrefManager, analyticsManager);
  }
}
