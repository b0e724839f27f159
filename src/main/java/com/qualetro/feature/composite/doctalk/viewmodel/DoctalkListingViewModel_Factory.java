/*
 * Builds DoctalkListingViewModel instances from four providers, one per constructor argument. The
 * graph calls create once with the providers and then get on each request. Each get draws a fresh
 * value from every provider and passes them through newInstance to the constructor. The class
 * keeps no view model of its own, so every get call yields a new DoctalkListingViewModel.
 */
package com.qualetro.feature.composite.doctalk.viewmodel;

import com.qualetro.domain.composite.doctalk.usecase.FetchDoctalkListUseCase;
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUIModelMapper;
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUpdateMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DoctalkListingViewModel_Factory implements Factory<DoctalkListingViewModel> {
  /**
   * Dependencies are kept as providers rather than values, so each one is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<FetchDoctalkListUseCase> fetchDoctalkListUseCaseProvider;

  private final Provider<DoctalkListUIModelMapper> doctalkListUIModelMapperProvider;

  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<DoctalkListUpdateMapper> doctalkListUpdateMapperProvider;

  public DoctalkListingViewModel_Factory(
      Provider<FetchDoctalkListUseCase> fetchDoctalkListUseCaseProvider,
      Provider<DoctalkListUIModelMapper> doctalkListUIModelMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<DoctalkListUpdateMapper> doctalkListUpdateMapperProvider) {
    this.fetchDoctalkListUseCaseProvider = fetchDoctalkListUseCaseProvider;
    this.doctalkListUIModelMapperProvider = doctalkListUIModelMapperProvider;
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.doctalkListUpdateMapperProvider = doctalkListUpdateMapperProvider;
  }

  /**
   * The argument order must match the DoctalkListingViewModel constructor: fetch use case, UI
   * model mapper, event dispatcher use case, then update mapper.
   */
  @Override
  public DoctalkListingViewModel get() {
    return newInstance(fetchDoctalkListUseCaseProvider.get(), doctalkListUIModelMapperProvider.get(), eventDispatcherHandlerUseCaseProvider.get(), doctalkListUpdateMapperProvider.get());
  }

  /**
   * Static entry point for the graph. It only wraps the four providers and resolves none of them.
   */
  public static DoctalkListingViewModel_Factory create(
      Provider<FetchDoctalkListUseCase> fetchDoctalkListUseCaseProvider,
      Provider<DoctalkListUIModelMapper> doctalkListUIModelMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<DoctalkListUpdateMapper> doctalkListUpdateMapperProvider) {
    return new DoctalkListingViewModel_Factory(fetchDoctalkListUseCaseProvider, doctalkListUIModelMapperProvider, eventDispatcherHandlerUseCaseProvider, doctalkListUpdateMapperProvider);
  }

  /**
   * Calls the constructor directly with ready values, for callers that already hold the
   * dependencies instead of providers.
   */
  public static DoctalkListingViewModel newInstance(
      FetchDoctalkListUseCase fetchDoctalkListUseCase,
      DoctalkListUIModelMapper doctalkListUIModelMapper,
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      DoctalkListUpdateMapper doctalkListUpdateMapper) {
    return new DoctalkListingViewModel(fetchDoctalkListUseCase, doctalkListUIModelMapper, eventDispatcherHandlerUseCase, doctalkListUpdateMapper);
  }
}
