/*
 * Builds ProfilePostsViewModel instances for Dagger from five dependency providers. The
 * constructor or create() stores the providers, and each get() pulls a value from every provider
 * and hands them to newInstance, which calls the view model's constructor. Nothing is cached here,
 * so every get() yields a new view model. Whether the dependencies themselves are shared depends
 * on the providers passed in.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.FetchProfilePostsUseCase;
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
public final class ProfilePostsViewModel_Factory implements Factory<ProfilePostsViewModel> {
  /**
   * Providers are kept instead of values so each dependency is resolved only when get() runs, not
   * when the factory is constructed.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<FetchProfilePostsUseCase> fetchProfilePostsUseCaseProvider;

  private final Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider;

  private final Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ProfilePostsViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchProfilePostsUseCase> fetchProfilePostsUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.fetchProfilePostsUseCaseProvider = fetchProfilePostsUseCaseProvider;
    this.productListDelegateItemMapperProvider = productListDelegateItemMapperProvider;
    this.grProductsUpdateV2MapperProvider = grProductsUpdateV2MapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public ProfilePostsViewModel get() {
    // Arguments are passed by position in the constructor's order: event dispatcher, profile posts
    // use case, product list delegate item mapper, products update mapper, then localization
    // manager. Each provider is called once per get().
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), fetchProfilePostsUseCaseProvider.get(), productListDelegateItemMapperProvider.get(), grProductsUpdateV2MapperProvider.get(), localizationManagerProvider.get());
  }

  public static ProfilePostsViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchProfilePostsUseCase> fetchProfilePostsUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ProfilePostsViewModel_Factory(eventDispatcherHandlerUseCaseProvider, fetchProfilePostsUseCaseProvider, productListDelegateItemMapperProvider, grProductsUpdateV2MapperProvider, localizationManagerProvider);
  }

  /**
   * Static path for callers that already hold the five dependencies. It bypasses the providers and
   * forwards the arguments to the constructor unchanged.
   */
  public static ProfilePostsViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      FetchProfilePostsUseCase fetchProfilePostsUseCase,
      GrProductListDelegateItemMapper grProductListDelegateItemMapper,
      GrProductsUpdateV2Mapper grProductsUpdateV2Mapper, LocalizationManager localizationManager) {
    return new ProfilePostsViewModel(eventDispatcherHandlerUseCase, fetchProfilePostsUseCase, grProductListDelegateItemMapper, grProductsUpdateV2Mapper, localizationManager);
  }
}
