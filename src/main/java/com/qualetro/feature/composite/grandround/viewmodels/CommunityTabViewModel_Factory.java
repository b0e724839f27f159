/*
 * Builds CommunityTabViewModel instances for Dagger from seven providers, one per constructor
 * dependency. create() wraps the providers in a factory. get() resolves each provider afresh, in
 * constructor order, and forwards the values to newInstance(). newInstance() calls the view model
 * constructor directly, so callers that already hold real instances can skip the providers. Beyond
 * the seven final provider references the factory keeps no state, so one factory can serve any
 * number of view models.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.grandround.usecases.FetchCommunityTabGRListUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper;
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper;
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
public final class CommunityTabViewModel_Factory implements Factory<CommunityTabViewModel> {
  /**
   * Each provider field is set once in the constructor and never replaced. Every get() asks each
   * provider again, so whether two view models share a dependency is decided by that provider's
   * own scoping, not by this factory.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<FetchCommunityTabGRListUseCase> fetchCommunityTabGRListUseCaseProvider;

  private final Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider;

  private final Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CommunityTabViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchCommunityTabGRListUseCase> fetchCommunityTabGRListUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.fetchCommunityTabGRListUseCaseProvider = fetchCommunityTabGRListUseCaseProvider;
    this.productListDelegateItemMapperProvider = productListDelegateItemMapperProvider;
    this.grProductsUpdateV2MapperProvider = grProductsUpdateV2MapperProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CommunityTabViewModel get() {
    // Providers are resolved left to right and passed by position. If one throws, construction
    // stops before the view model exists. A reordered constructor parameter list needs this call
    // and newInstance() changed to match.
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), fetchCommunityTabGRListUseCaseProvider.get(), productListDelegateItemMapperProvider.get(), grProductsUpdateV2MapperProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point with no checks of its own, so a null provider goes unnoticed until get()
   * calls it and fails there.
   */
  public static CommunityTabViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchCommunityTabGRListUseCase> fetchCommunityTabGRListUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CommunityTabViewModel_Factory(eventDispatcherHandlerUseCaseProvider, fetchCommunityTabGRListUseCaseProvider, productListDelegateItemMapperProvider, grProductsUpdateV2MapperProvider, grInteractorProvider, sharedPrefManagerProvider, analyticsManagerProvider);
  }

  /**
   * Accepts already resolved dependencies and passes them straight to the constructor in the same
   * order, without wrapping them in providers.
   */
  public static CommunityTabViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      FetchCommunityTabGRListUseCase fetchCommunityTabGRListUseCase,
      GrProductListDelegateItemMapper productListDelegateItemMapper,
      GrProductsUpdateV2Mapper grProductsUpdateV2Mapper, GRInteractor grInteractor,
      SharedPrefManager sharedPrefManager, AnalyticsManager analyticsManager) {
    return new CommunityTabViewModel(eventDispatcherHandlerUseCase, fetchCommunityTabGRListUseCase, productListDelegateItemMapper, grProductsUpdateV2Mapper, grInteractor, sharedPrefManager, analyticsManager);
  }
}
