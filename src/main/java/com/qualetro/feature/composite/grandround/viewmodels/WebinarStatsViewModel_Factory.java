/*
 * Builds a WebinarStatsViewModel for Dagger from five dependency providers. The constructor only
 * stores the providers and resolves nothing; each call to get() pulls one instance from every
 * provider and hands them to newInstance, which calls the view model's constructor. The static
 * create method is how the providers are wired in, while newInstance can also be called directly
 * with ready-made dependencies.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarStatsUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.webinar.WebinarStatsUIModelMapper;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarStatsViewModel_Factory implements Factory<WebinarStatsViewModel> {
  /**
   * Provider fields are kept for the factory's lifetime and asked again on every get(), so whether
   * a dependency is shared or fresh is decided by that provider's own scoping, not here.
   */
  private final Provider<FetchWebinarStatsUseCase> fetchWebinarStatsUseCaseProvider;

  private final Provider<WebinarStatsUIModelMapper> webinarStatsUIModelMapperProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers construction
   * of any dependency.
   */
  public WebinarStatsViewModel_Factory(
      Provider<FetchWebinarStatsUseCase> fetchWebinarStatsUseCaseProvider,
      Provider<WebinarStatsUIModelMapper> webinarStatsUIModelMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.fetchWebinarStatsUseCaseProvider = fetchWebinarStatsUseCaseProvider;
    this.webinarStatsUIModelMapperProvider = webinarStatsUIModelMapperProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WebinarStatsViewModel get() {
    // Each call returns a new view model; the factory caches nothing. The arguments follow the
    // constructor's parameter order, and since all five types differ, a wrong order fails to
    // compile.
    return newInstance(fetchWebinarStatsUseCaseProvider.get(), webinarStatsUIModelMapperProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it is the static entry point used to create the
   * factory.
   */
  public static WebinarStatsViewModel_Factory create(
      Provider<FetchWebinarStatsUseCase> fetchWebinarStatsUseCaseProvider,
      Provider<WebinarStatsUIModelMapper> webinarStatsUIModelMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WebinarStatsViewModel_Factory(fetchWebinarStatsUseCaseProvider, webinarStatsUIModelMapperProvider, grInteractorProvider, sharedPrefManagerProvider, analyticsManagerProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so a caller that already holds them can
   * skip the provider lookups.
   */
  public static WebinarStatsViewModel newInstance(FetchWebinarStatsUseCase fetchWebinarStatsUseCase,
      WebinarStatsUIModelMapper webinarStatsUIModelMapper, GRInteractor grInteractor,
      SharedPrefManager sharedPrefManager, AnalyticsManager analyticsManager) {
    return new WebinarStatsViewModel(fetchWebinarStatsUseCase, webinarStatsUIModelMapper, grInteractor, sharedPrefManager, analyticsManager);
  }
}
