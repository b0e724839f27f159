/*
 * Builds CmeAllTabListFragmentViewModel from eight dependencies that it holds as providers. get()
 * asks each provider for a value in constructor order and passes them to newInstance, which calls
 * the ViewModel constructor directly. create is a static route to the constructor. Nothing is
 * resolved when the factory is built, so a dependency is requested only when a ViewModel is made.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase;
import com.qualetro.feature.composite.cme.mapper.CMEOtherListUIMapper;
import com.qualetro.feature.composite.cme.mapper.CmeAllTabListUiMapper;
import com.qualetro.feature.composite.cme.mapper.CmeDashboardListUpdateMapper;
import com.qualetro.feature.composite.cme.mapper.CmeItemDataModelUpdateMapper;
import com.qualetro.feature.composite.cme.mapper.FilterUiMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeAllTabListFragmentViewModel_Factory implements Factory<CmeAllTabListFragmentViewModel> {
  /**
   * Each field stores a provider, not an instance; whether repeated get() calls share a dependency
   * depends on that provider's scope, not on this class.
   */
  private final Provider<GetCmeListUseCase> getCmeListUseCaseProvider;

  /**
   * Despite the field name, this supplies a CmeAllTabListUiMapper, which becomes the second
   * constructor argument.
   */
  private final Provider<CmeAllTabListUiMapper> cmeDashboardListUiMapperProvider;

  private final Provider<FilterUiMapper> filterUiMapperProvider;

  /**
   * Supplies a CMEOtherListUIMapper, passed as the fourth constructor argument.
   */
  private final Provider<CMEOtherListUIMapper> cmeDashboardOthersListUiMapperProvider;

  private final Provider<CmeDashboardListUpdateMapper> cmeDashboardListUpdateMapperProvider;

  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<CmeItemDataModelUpdateMapper> cmeItemDataModelUpdateMapperProvider;

  /**
   * Supplies the LocalizationManager, which is the last constructor argument.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only stores the eight providers; no get() is called here, so building the factory creates none
   * of the dependencies.
   */
  public CmeAllTabListFragmentViewModel_Factory(
      Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<CmeAllTabListUiMapper> cmeDashboardListUiMapperProvider,
      Provider<FilterUiMapper> filterUiMapperProvider,
      Provider<CMEOtherListUIMapper> cmeDashboardOthersListUiMapperProvider,
      Provider<CmeDashboardListUpdateMapper> cmeDashboardListUpdateMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<CmeItemDataModelUpdateMapper> cmeItemDataModelUpdateMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.getCmeListUseCaseProvider = getCmeListUseCaseProvider;
    this.cmeDashboardListUiMapperProvider = cmeDashboardListUiMapperProvider;
    this.filterUiMapperProvider = filterUiMapperProvider;
    this.cmeDashboardOthersListUiMapperProvider = cmeDashboardOthersListUiMapperProvider;
    this.cmeDashboardListUpdateMapperProvider = cmeDashboardListUpdateMapperProvider;
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.cmeItemDataModelUpdateMapperProvider = cmeItemDataModelUpdateMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeAllTabListFragmentViewModel get() {
    // Calls every provider once per call, in parameter order, so two ViewModels built by two calls
    // get separate values unless a provider is scoped to return the same one.
    return newInstance(getCmeListUseCaseProvider.get(), cmeDashboardListUiMapperProvider.get(), filterUiMapperProvider.get(), cmeDashboardOthersListUiMapperProvider.get(), cmeDashboardListUpdateMapperProvider.get(), eventDispatcherHandlerUseCaseProvider.get(), cmeItemDataModelUpdateMapperProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same eight providers in the same order and
   * returns a new factory each time.
   */
  public static CmeAllTabListFragmentViewModel_Factory create(
      Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<CmeAllTabListUiMapper> cmeDashboardListUiMapperProvider,
      Provider<FilterUiMapper> filterUiMapperProvider,
      Provider<CMEOtherListUIMapper> cmeDashboardOthersListUiMapperProvider,
      Provider<CmeDashboardListUpdateMapper> cmeDashboardListUpdateMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<CmeItemDataModelUpdateMapper> cmeItemDataModelUpdateMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeAllTabListFragmentViewModel_Factory(getCmeListUseCaseProvider, cmeDashboardListUiMapperProvider, filterUiMapperProvider, cmeDashboardOthersListUiMapperProvider, cmeDashboardListUpdateMapperProvider, eventDispatcherHandlerUseCaseProvider, cmeItemDataModelUpdateMapperProvider, localizationManagerProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold all eight instances can build the
   * ViewModel directly.
   */
  public static CmeAllTabListFragmentViewModel newInstance(GetCmeListUseCase getCmeListUseCase,
      CmeAllTabListUiMapper cmeDashboardListUiMapper, FilterUiMapper filterUiMapper,
      CMEOtherListUIMapper cmeDashboardOthersListUiMapper,
      CmeDashboardListUpdateMapper cmeDashboardListUpdateMapper,
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      CmeItemDataModelUpdateMapper cmeItemDataModelUpdateMapper,
      LocalizationManager localizationManager) {
    // Arguments go straight to the ViewModel constructor in declared order; every parameter type
    // is distinct, so a swapped argument fails to compile.
    return new CmeAllTabListFragmentViewModel(getCmeListUseCase, cmeDashboardListUiMapper, filterUiMapper, cmeDashboardOthersListUiMapper, cmeDashboardListUpdateMapper, eventDispatcherHandlerUseCase, cmeItemDataModelUpdateMapper, localizationManager);
  }
}
