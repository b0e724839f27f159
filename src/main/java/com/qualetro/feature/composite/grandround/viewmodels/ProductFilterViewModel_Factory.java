/*
 * Builds ProductFilterViewModel instances for Dagger from five dependency providers. The
 * constructor or create() stores the providers, and each get() pulls a value from every provider
 * and passes them to newInstance, which calls the view model's constructor. The factory keeps no
 * view model of its own, so each get() returns a new one. Whether the dependencies are shared or
 * fresh depends on the providers handed in.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.domain.composite.productFilter.ProductFilterListUseCase;
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper;
import com.qualetro.feature.composite.grandround.mapper.productFilter.ProductFilterListUiMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFilterViewModel_Factory implements Factory<ProductFilterViewModel> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<ProductFilterListUseCase> fetchProductFilterListUseCaseProvider;

  private final Provider<ProductFilterListUiMapper> filterUiMapperProvider;

  private final Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductFilterViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<ProductFilterListUseCase> fetchProductFilterListUseCaseProvider,
      Provider<ProductFilterListUiMapper> filterUiMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.fetchProductFilterListUseCaseProvider = fetchProductFilterListUseCaseProvider;
    this.filterUiMapperProvider = filterUiMapperProvider;
    this.grProductsUpdateV2MapperProvider = grProductsUpdateV2MapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductFilterViewModel get() {
    // Arguments are passed by position in the order the ProductFilterViewModel constructor
    // declares them: event dispatcher, filter list use case, filter UI mapper, products update
    // mapper, then analytics. Each provider is called once per get().
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), fetchProductFilterListUseCaseProvider.get(), filterUiMapperProvider.get(), grProductsUpdateV2MapperProvider.get(), analyticsManagerProvider.get());
  }

  public static ProductFilterViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<ProductFilterListUseCase> fetchProductFilterListUseCaseProvider,
      Provider<ProductFilterListUiMapper> filterUiMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductFilterViewModel_Factory(eventDispatcherHandlerUseCaseProvider, fetchProductFilterListUseCaseProvider, filterUiMapperProvider, grProductsUpdateV2MapperProvider, analyticsManagerProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies. It skips the providers and
   * passes its arguments straight to the constructor.
   */
  public static ProductFilterViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      ProductFilterListUseCase fetchProductFilterListUseCase,
      ProductFilterListUiMapper filterUiMapper,
      GrProductsUpdateV2Mapper grProductsUpdateV2Mapper, AnalyticsManager analyticsManager) {
    return new ProductFilterViewModel(eventDispatcherHandlerUseCase, fetchProductFilterListUseCase, filterUiMapper, grProductsUpdateV2Mapper, analyticsManager);
  }
}
