/*
 * Builds EventListViewModel instances for Dagger from six providers. The constructor or create()
 * stores them. get() resolves all six in constructor order on every call and forwards them to
 * newInstance(), which invokes the view model constructor with ready instances. Apart from the
 * final provider references the factory holds no state, so one factory serves any number of view
 * models.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.grandround.usecases.FetchEventListUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.events.EventListUIModelMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, so repeated
 * get() calls produce separate view models.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventListViewModel_Factory implements Factory<EventListViewModel> {
  /**
   * Each provider field is assigned once and read on every get(). Whether the event dispatcher,
   * interactor or analytics manager is shared across view models therefore depends on how each
   * provider is scoped.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<FetchEventListUseCase> fetchEventListUseCaseProvider;

  private final Provider<EventListUIModelMapper> eventListUiMapperProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EventListViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchEventListUseCase> fetchEventListUseCaseProvider,
      Provider<EventListUIModelMapper> eventListUiMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.fetchEventListUseCaseProvider = fetchEventListUseCaseProvider;
    this.eventListUiMapperProvider = eventListUiMapperProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EventListViewModel get() {
    // Providers are resolved left to right and passed by position. If one throws, no view model is
    // built, and a null provider surfaces here rather than at construction.
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), fetchEventListUseCaseProvider.get(), eventListUiMapperProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static creation path; it stores the providers unchecked and resolves none of them until get().
   */
  public static EventListViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchEventListUseCase> fetchEventListUseCaseProvider,
      Provider<EventListUIModelMapper> eventListUiMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EventListViewModel_Factory(eventDispatcherHandlerUseCaseProvider, fetchEventListUseCaseProvider, eventListUiMapperProvider, grInteractorProvider, sharedPrefManagerProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers holding real instances build the view model directly, with parameters in the same
   * order the constructor expects.
   */
  public static EventListViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      FetchEventListUseCase fetchEventListUseCase, EventListUIModelMapper eventListUiMapper,
      GRInteractor grInteractor, SharedPrefManager sharedPrefManager,
      AnalyticsManager analyticsManager) {
    return new EventListViewModel(eventDispatcherHandlerUseCase, fetchEventListUseCase, eventListUiMapper, grInteractor, sharedPrefManager, analyticsManager);
  }
}
