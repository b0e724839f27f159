/*
 * Builds OnlineEventListViewModel for Dagger from six providers. The constructor and create() only
 * keep the providers. get() asks each provider for a value, left to right in constructor order,
 * and passes the results to newInstance, which calls the view model's constructor, so every get()
 * returns a new instance. newInstance also accepts dependencies that are already built.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.grandround.usecases.FetchOnlineEventListUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.events.OnlineEventListUIModelMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means an unscoped binding with no qualified dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineEventListViewModel_Factory implements Factory<OnlineEventListViewModel> {
  /**
   * Providers rather than values are held, so each get() resolves its dependencies again.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<FetchOnlineEventListUseCase> fetchOnlineEventListUseCaseProvider;

  /**
   * Holds an OnlineEventListUIModelMapper even though the field name differs from the type name.
   */
  private final Provider<OnlineEventListUIModelMapper> eventListUiMapperProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without resolving them or checking them for null, so a null provider
   * shows up only when get() runs.
   */
  public OnlineEventListViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchOnlineEventListUseCase> fetchOnlineEventListUseCaseProvider,
      Provider<OnlineEventListUIModelMapper> eventListUiMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.fetchOnlineEventListUseCaseProvider = fetchOnlineEventListUseCaseProvider;
    this.eventListUiMapperProvider = eventListUiMapperProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnlineEventListViewModel get() {
    // If one provider throws, construction stops before the later providers are asked.
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), fetchOnlineEventListUseCaseProvider.get(), eventListUiMapperProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, forwarding the same six providers in the same order.
   */
  public static OnlineEventListViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchOnlineEventListUseCase> fetchOnlineEventListUseCaseProvider,
      Provider<OnlineEventListUIModelMapper> eventListUiMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnlineEventListViewModel_Factory(eventDispatcherHandlerUseCaseProvider, fetchOnlineEventListUseCaseProvider, eventListUiMapperProvider, grInteractorProvider, sharedPrefManagerProvider, analyticsManagerProvider);
  }

  /**
   * Passes the resolved dependencies to the constructor by position. All six types differ, so a
   * reordered constructor fails to compile here rather than receiving the wrong objects.
   */
  public static OnlineEventListViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      FetchOnlineEventListUseCase fetchOnlineEventListUseCase,
      OnlineEventListUIModelMapper eventListUiMapper, GRInteractor grInteractor,
      SharedPrefManager sharedPrefManager, AnalyticsManager analyticsManager) {
    return new OnlineEventListViewModel(eventDispatcherHandlerUseCase, fetchOnlineEventListUseCase, eventListUiMapper, grInteractor, sharedPrefManager, analyticsManager);
  }
}
