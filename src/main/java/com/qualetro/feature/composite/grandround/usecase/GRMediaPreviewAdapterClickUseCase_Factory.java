/*
 * Supplies GRMediaPreviewAdapterClickUseCase to Dagger from four providers: Context,
 * NavigationManager, AnalyticsManager and GRInteractor. The constructor and create() only store
 * the providers. get() resolves them in that order and passes the values to newInstance(), which
 * calls the use case constructor, so each call produces a new object.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRMediaPreviewAdapterClickUseCase_Factory implements Factory<GRMediaPreviewAdapterClickUseCase> {
  /**
   * Each field holds the provider for the constructor argument in the same position, and nothing
   * is resolved until get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public GRMediaPreviewAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public GRMediaPreviewAdapterClickUseCase get() {
    // Providers are called left to right. A provider that throws ends the build before the use
    // case constructor runs, and the exception reaches the caller of get().
    return newInstance(contextProvider.get(), navigationProvider.get(), analyticsManagerProvider.get(), grInteractorProvider.get());
  }

  public static GRMediaPreviewAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new GRMediaPreviewAdapterClickUseCase_Factory(contextProvider, navigationProvider, analyticsManagerProvider, grInteractorProvider);
  }

  /**
   * The parameter order here mirrors the use case constructor and the order that get() uses; keep
   * all three aligned when adding or reordering dependencies.
   */
  public static GRMediaPreviewAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, AnalyticsManager analyticsManager, GRInteractor grInteractor) {
    return new GRMediaPreviewAdapterClickUseCase(context, navigationManager, analyticsManager, grInteractor);
  }
}
