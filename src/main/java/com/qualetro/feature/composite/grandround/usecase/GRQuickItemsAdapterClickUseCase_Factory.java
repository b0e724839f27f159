/*
 * Supplies GRQuickItemsAdapterClickUseCase objects to the Dagger framework. It stores providers
 * for a Context, a NavigationManager and an AnalyticsManager, and on each get call asks all three
 * again and passes the results to the use case constructor. The class holds no instance of its
 * own, so every get call builds a new use case.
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
 * The metadata annotations record the activity scope and the ActivityContext qualifier only as
 * strings for the framework. They do not change what get returns.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class GRQuickItemsAdapterClickUseCase_Factory implements Factory<GRQuickItemsAdapterClickUseCase> {
  /**
   * The three provider fields are final, so the set of dependency sources is fixed once the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers, without calling them or checking them for null. A missing provider
   * therefore fails on the first get call, not here.
   */
  public GRQuickItemsAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRQuickItemsAdapterClickUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // navigation, analytics.
    return newInstance(contextProvider.get(), navigationProvider.get(), analyticsManagerProvider.get());
  }

  public static GRQuickItemsAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRQuickItemsAdapterClickUseCase_Factory(contextProvider, navigationProvider, analyticsManagerProvider);
  }

  public static GRQuickItemsAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, AnalyticsManager analyticsManager) {
    return new GRQuickItemsAdapterClickUseCase(context, navigationManager, analyticsManager);
  }
}
