/*
 * Builds CmeListViewAllFragmentViewModel for Dagger. The constructor keeps four providers, and
 * get() pulls one value from each and passes them to newInstance, which calls the ViewModel
 * constructor. Providers are stored instead of values so that each get() can resolve its
 * dependencies again. Whether a provider returns new or shared objects depends on how that
 * dependency is scoped elsewhere. create wires the factory, and newInstance builds the ViewModel
 * from values already in hand.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase;
import com.qualetro.feature.composite.cme.mapper.CMEOtherListUIMapper;
import com.qualetro.feature.composite.cme.mapper.CmeItemDataModelUpdateMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeListViewAllFragmentViewModel_Factory implements Factory<CmeListViewAllFragmentViewModel> {
  /**
   * One provider per constructor dependency, each fixed at construction and read only inside
   * get().
   */
  private final Provider<GetCmeListUseCase> getCmeListUseCaseProvider;

  private final Provider<CMEOtherListUIMapper> cmeOthersListUiMapperProvider;

  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<CmeItemDataModelUpdateMapper> cmeItemDataModelUpdateMapperProvider;

  public CmeListViewAllFragmentViewModel_Factory(Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<CMEOtherListUIMapper> cmeOthersListUiMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<CmeItemDataModelUpdateMapper> cmeItemDataModelUpdateMapperProvider) {
    this.getCmeListUseCaseProvider = getCmeListUseCaseProvider;
    this.cmeOthersListUiMapperProvider = cmeOthersListUiMapperProvider;
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.cmeItemDataModelUpdateMapperProvider = cmeItemDataModelUpdateMapperProvider;
  }

  @Override
  public CmeListViewAllFragmentViewModel get() {
    // Queries each provider once per call, in the ViewModel constructor's parameter order. Every
    // call returns a new ViewModel, because newInstance always uses new.
    return newInstance(getCmeListUseCaseProvider.get(), cmeOthersListUiMapperProvider.get(), eventDispatcherHandlerUseCaseProvider.get(), cmeItemDataModelUpdateMapperProvider.get());
  }

  /**
   * Only wraps the given providers. None of them is called until get() runs.
   */
  public static CmeListViewAllFragmentViewModel_Factory create(
      Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<CMEOtherListUIMapper> cmeOthersListUiMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<CmeItemDataModelUpdateMapper> cmeItemDataModelUpdateMapperProvider) {
    return new CmeListViewAllFragmentViewModel_Factory(getCmeListUseCaseProvider, cmeOthersListUiMapperProvider, eventDispatcherHandlerUseCaseProvider, cmeItemDataModelUpdateMapperProvider);
  }

  /**
   * Skips the providers entirely and does no null checks of its own before handing the values to
   * the constructor.
   */
  public static CmeListViewAllFragmentViewModel newInstance(
      GetCmeListUseCase getCmeListUseCase, CMEOtherListUIMapper cmeOthersListUiMapper,
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      CmeItemDataModelUpdateMapper cmeItemDataModelUpdateMapper) {
    return new CmeListViewAllFragmentViewModel(getCmeListUseCase, cmeOthersListUiMapper, eventDispatcherHandlerUseCase, cmeItemDataModelUpdateMapper);
  }
}
