/*
 * Builds GRFilterViewModel instances for Dagger from five providers. Unlike the CommunityTab and
 * EventList factories in this package, it takes no SharedPrefManager or GRInteractor. create()
 * stores the providers. get() resolves them afresh in constructor order and forwards the values to
 * newInstance(), which calls the view model constructor directly. The factory keeps only its final
 * provider references, so it can be reused for any number of view models.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper;
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFilterFetchUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and unqualified, so every get()
 * yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRFilterViewModel_Factory implements Factory<GRFilterViewModel> {
  /**
   * Each provider is fixed at construction and asked again on every get(). Whether the filter use
   * case or the mappers are shared between view models is up to each provider's scoping.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<GRFilterFetchUseCase> grFilterFetchUseCaseProvider;

  private final Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider;

  private final Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GRFilterViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<GRFilterFetchUseCase> grFilterFetchUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.grFilterFetchUseCaseProvider = grFilterFetchUseCaseProvider;
    this.productListDelegateItemMapperProvider = productListDelegateItemMapperProvider;
    this.grProductsUpdateV2MapperProvider = grProductsUpdateV2MapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRFilterViewModel get() {
    // Resolves the five providers left to right and passes them by position. A provider that
    // throws aborts construction, and a reordered constructor needs this call and newInstance()
    // changed to match.
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), grFilterFetchUseCaseProvider.get(), productListDelegateItemMapperProvider.get(), grProductsUpdateV2MapperProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static creation path; it stores the providers without checking them, so a null provider only
   * fails once get() uses it.
   */
  public static GRFilterViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<GRFilterFetchUseCase> grFilterFetchUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRFilterViewModel_Factory(eventDispatcherHandlerUseCaseProvider, grFilterFetchUseCaseProvider, productListDelegateItemMapperProvider, grProductsUpdateV2MapperProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers with ready instances construct the view model directly, in constructor parameter
   * order.
   */
  public static GRFilterViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      GRFilterFetchUseCase grFilterFetchUseCase,
      GrProductListDelegateItemMapper productListDelegateItemMapper,
      GrProductsUpdateV2Mapper grProductsUpdateV2Mapper, AnalyticsManager analyticsManager) {
    return new GRFilterViewModel(eventDispatcherHandlerUseCase, grFilterFetchUseCase, productListDelegateItemMapper, grProductsUpdateV2Mapper, analyticsManager);
  }
}
