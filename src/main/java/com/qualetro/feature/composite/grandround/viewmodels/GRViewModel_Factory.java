/*
 * Builds GRViewModel for Dagger from thirteen providers. The constructor and create() only keep
 * the providers, and nothing is resolved until get() runs. get() then asks each provider for a
 * value and hands all of them to newInstance, which calls the GRViewModel constructor directly.
 * newInstance can also take objects that are already built and skip the providers. Each get()
 * constructs a new GRViewModel.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.grandround.usecases.FetchGRHeroContentUseCase;
import com.qualetro.domain.composite.grandround.usecases.FetchGRLayoutUseCase;
import com.qualetro.domain.composite.grandround.usecases.FetchGRStoryUseCase;
import com.qualetro.domain.composite.grandround.usecases.GRConfigUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GRHeroContentUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNudgeType1UiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRStoryUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper;
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the binding is unscoped, and none of its dependencies is
 * qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRViewModel_Factory implements Factory<GRViewModel> {
  /**
   * Providers are kept rather than values, so each get() resolves its dependencies again; whether
   * those are shared instances depends on how each one is bound.
   */
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<FetchGRLayoutUseCase> fetchGrLayoutUseCaseProvider;

  private final Provider<GRConfigUseCase> grConfigUseCaseProvider;

  private final Provider<FetchGRHeroContentUseCase> fetchGRHeroContentUseCaseProvider;

  private final Provider<FetchGRStoryUseCase> fetchGRStoryUseCaseProvider;

  /**
   * Some field and parameter names differ from their type names, as here and in
   * storyUiMapperProvider, so go by the declared type when tracing a dependency.
   */
  private final Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider;

  private final Provider<GRHeroContentUiMapper> grHeroContentUiMapperProvider;

  private final Provider<GRStoryUiMapper> storyUiMapperProvider;

  private final Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider;

  private final Provider<GRNudgeType1UiMapper> grNudgeType1UiMapperProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no dependency
   * yet.
   */
  public GRViewModel_Factory(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchGRLayoutUseCase> fetchGrLayoutUseCaseProvider,
      Provider<GRConfigUseCase> grConfigUseCaseProvider,
      Provider<FetchGRHeroContentUseCase> fetchGRHeroContentUseCaseProvider,
      Provider<FetchGRStoryUseCase> fetchGRStoryUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GRHeroContentUiMapper> grHeroContentUiMapperProvider,
      Provider<GRStoryUiMapper> storyUiMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<GRNudgeType1UiMapper> grNudgeType1UiMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Plain assignments with no null check, so a null provider fails only later, when get()
    // dereferences it.
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.fetchGrLayoutUseCaseProvider = fetchGrLayoutUseCaseProvider;
    this.grConfigUseCaseProvider = grConfigUseCaseProvider;
    this.fetchGRHeroContentUseCaseProvider = fetchGRHeroContentUseCaseProvider;
    this.fetchGRStoryUseCaseProvider = fetchGRStoryUseCaseProvider;
    this.productListDelegateItemMapperProvider = productListDelegateItemMapperProvider;
    this.grHeroContentUiMapperProvider = grHeroContentUiMapperProvider;
    this.storyUiMapperProvider = storyUiMapperProvider;
    this.grProductsUpdateV2MapperProvider = grProductsUpdateV2MapperProvider;
    this.grNudgeType1UiMapperProvider = grNudgeType1UiMapperProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRViewModel get() {
    // Arguments are evaluated left to right in constructor order, so if one provider throws, the
    // providers after it are never asked and no view model is built.
    return newInstance(eventDispatcherHandlerUseCaseProvider.get(), fetchGrLayoutUseCaseProvider.get(), grConfigUseCaseProvider.get(), fetchGRHeroContentUseCaseProvider.get(), fetchGRStoryUseCaseProvider.get(), productListDelegateItemMapperProvider.get(), grHeroContentUiMapperProvider.get(), storyUiMapperProvider.get(), grProductsUpdateV2MapperProvider.get(), grNudgeType1UiMapperProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same thirteen providers in the same order
   * and passing them on by position.
   */
  public static GRViewModel_Factory create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<FetchGRLayoutUseCase> fetchGrLayoutUseCaseProvider,
      Provider<GRConfigUseCase> grConfigUseCaseProvider,
      Provider<FetchGRHeroContentUseCase> fetchGRHeroContentUseCaseProvider,
      Provider<FetchGRStoryUseCase> fetchGRStoryUseCaseProvider,
      Provider<GrProductListDelegateItemMapper> productListDelegateItemMapperProvider,
      Provider<GRHeroContentUiMapper> grHeroContentUiMapperProvider,
      Provider<GRStoryUiMapper> storyUiMapperProvider,
      Provider<GrProductsUpdateV2Mapper> grProductsUpdateV2MapperProvider,
      Provider<GRNudgeType1UiMapper> grNudgeType1UiMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRViewModel_Factory(eventDispatcherHandlerUseCaseProvider, fetchGrLayoutUseCaseProvider, grConfigUseCaseProvider, fetchGRHeroContentUseCaseProvider, fetchGRStoryUseCaseProvider, productListDelegateItemMapperProvider, grHeroContentUiMapperProvider, storyUiMapperProvider, grProductsUpdateV2MapperProvider, grNudgeType1UiMapperProvider, grInteractorProvider, sharedPrefManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds GRViewModel from dependencies that are already resolved, with no provider involved.
   * Each argument goes to the constructor in the same position. All thirteen types differ, so if
   * the GRViewModel constructor's parameters are reordered, this call fails to compile rather than
   * passing objects into the wrong slots.
   */
  public static GRViewModel newInstance(
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      FetchGRLayoutUseCase fetchGrLayoutUseCase, GRConfigUseCase grConfigUseCase,
      FetchGRHeroContentUseCase fetchGRHeroContentUseCase,
      FetchGRStoryUseCase fetchGRStoryUseCase,
      GrProductListDelegateItemMapper productListDelegateItemMapper,
      GRHeroContentUiMapper grHeroContentUiMapper, GRStoryUiMapper storyUiMapper,
      GrProductsUpdateV2Mapper grProductsUpdateV2Mapper,
      GRNudgeType1UiMapper grNudgeType1UiMapper, GRInteractor grInteractor,
      SharedPrefManager sharedPrefManager, AnalyticsManager analyticsManager) {
    return new GRViewModel(eventDispatcherHandlerUseCase, fetchGrLayoutUseCase, grConfigUseCase, fetchGRHeroContentUseCase, fetchGRStoryUseCase, productListDelegateItemMapper, grHeroContentUiMapper, storyUiMapper, grProductsUpdateV2Mapper, grNudgeType1UiMapper, grInteractor, sharedPrefManager, analyticsManager);
  }
}
