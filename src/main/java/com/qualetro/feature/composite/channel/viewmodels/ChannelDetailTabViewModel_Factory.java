/*
 * Creates ChannelDetailTabViewModel objects from four providers held since construction. Each get
 * call pulls one value from every provider, in constructor-argument order, and passes them to
 * newInstance, which calls the view model's constructor. Nothing is cached, so each call makes a
 * new view model, while whether its dependencies are new or shared depends on each provider.
 * create is a static shortcut for the constructor.
 */
package com.qualetro.feature.composite.channel.viewmodels;

import com.qualetro.domain.composite.channel.usecase.FetchChannelTabGRListUseCase;
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper;
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelDetailTabViewModel_Factory implements Factory<ChannelDetailTabViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are resolved at each get and not when
   * the factory is built.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<FetchChannelTabGRListUseCase> fetchGrUseCaseProvider;

  private final Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider;

  private final Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider;

  public ChannelDetailTabViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchChannelTabGRListUseCase> fetchGrUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.fetchGrUseCaseProvider = fetchGrUseCaseProvider;
    this.productListDelegateItemMapperProvider = productListDelegateItemMapperProvider;
    this.grProductsUpdateV2MapperProvider = grProductsUpdateV2MapperProvider;
  }

  @Override
  public ChannelDetailTabViewModel get() {
    // The order here must match newInstance and the view model's constructor; all four types
    // differ, so a swapped argument fails to compile instead of binding the wrong object.
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), fetchGrUseCaseProvider.get(), productListDelegateItemMapperProvider.get(), grProductsUpdateV2MapperProvider.get());
  }

  public static ChannelDetailTabViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchChannelTabGRListUseCase> fetchGrUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider) {
    return new ChannelDetailTabViewModel_Factory(eventDispatcherHandlerUseCaseProvider, fetchGrUseCaseProvider, productListDelegateItemMapperProvider, grProductsUpdateV2MapperProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static ChannelDetailTabViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      FetchChannelTabGRListUseCase fetchGrUseCase,
      GrProductListDelegateItemMapper productListDelegateItemMapper,
      GrProductsUpdateV2Mapper grProductsUpdateV2Mapper) {
    return new ChannelDetailTabViewModel(eventDispatcherHandlerUseCase, fetchGrUseCase, productListDelegateItemMapper, grProductsUpdateV2Mapper);
  }
}
