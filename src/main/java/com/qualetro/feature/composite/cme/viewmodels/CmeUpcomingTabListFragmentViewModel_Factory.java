/*
 * Builds CmeUpcomingTabListFragmentViewModel objects for Dagger from eight providers. Five of them
 * supply mappers, two supply use cases, and one supplies a LocalizationManager. The constructor
 * stores the providers without resolving them. get() resolves each one once per call and hands the
 * values to newInstance, which invokes the view model constructor. create() is the static route
 * the component uses to obtain this factory.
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

/**
 * Both metadata annotations are empty: no scope and no qualifiers apply. Each get() therefore
 * yields a new view model, and every dependency is looked up by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeUpcomingTabListFragmentViewModel_Factory implements Factory<CmeUpcomingTabListFragmentViewModel> {
  private final Provider<GetCmeListUseCase> getCmeListUseCaseProvider;

  /**
   * Despite its name, this field holds a CmeAllTabListUiMapper provider. Its value becomes the
   * view model's second constructor argument, passed as the parameter named
   * cmeDashboardListUiMapper.
   */
  private final Provider<CmeAllTabListUiMapper> cmeDashboardListUiMapperProvider;

  private final Provider<FilterUiMapper> filterUiMapperProvider;

  /**
   * Holds a CMEOtherListUIMapper provider under the name cmeDashboardOthersListUiMapperProvider.
   * It fills the fourth constructor argument.
   */
  private final Provider<CMEOtherListUIMapper> cmeDashboardOthersListUiMapperProvider;

  private final Provider<CmeDashboardListUpdateMapper> cmeDashboardListUpdateMapperProvider;

  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<CmeItemDataModelUpdateMapper> cmeItemDataModelUpdateMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only assigns the eight providers and calls none of them. Constructing the factory has no side
   * effects on the use cases or mappers.
   */
  public CmeUpcomingTabListFragmentViewModel_Factory(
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
  public CmeUpcomingTabListFragmentViewModel get() {
    // Calls each provider's get() in declaration order and forwards the results. That order
    // matches newInstance's parameters and the view model constructor's parameters one for one.
    // Reordering any of the three lists breaks the wiring.
    return newInstance(getCmeListUseCaseProvider.get(), cmeDashboardListUiMapperProvider.get(), filterUiMapperProvider.get(), cmeDashboardOthersListUiMapperProvider.get(), cmeDashboardListUpdateMapperProvider.get(), eventDispatcherHandlerUseCaseProvider.get(), cmeItemDataModelUpdateMapperProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static CmeUpcomingTabListFragmentViewModel_Factory create(
      Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<CmeAllTabListUiMapper> cmeDashboardListUiMapperProvider,
      Provider<FilterUiMapper> filterUiMapperProvider,
      Provider<CMEOtherListUIMapper> cmeDashboardOthersListUiMapperProvider,
      Provider<CmeDashboardListUpdateMapper> cmeDashboardListUpdateMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<CmeItemDataModelUpdateMapper> cmeItemDataModelUpdateMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeUpcomingTabListFragmentViewModel_Factory(getCmeListUseCaseProvider, cmeDashboardListUiMapperProvider, filterUiMapperProvider, cmeDashboardOthersListUiMapperProvider, cmeDashboardListUpdateMapperProvider, eventDispatcherHandlerUseCaseProvider, cmeItemDataModelUpdateMapperProvider, localizationManagerProvider);
  }

  /**
   * Sole call site of the view model constructor. get() funnels through here, so a change to the
   * constructor's signature must be mirrored in this method and in get().
   */
  public static CmeUpcomingTabListFragmentViewModel newInstance(
      GetCmeListUseCase getCmeListUseCase, CmeAllTabListUiMapper cmeDashboardListUiMapper,
      FilterUiMapper filterUiMapper, CMEOtherListUIMapper cmeDashboardOthersListUiMapper,
      CmeDashboardListUpdateMapper cmeDashboardListUpdateMapper,
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      CmeItemDataModelUpdateMapper cmeItemDataModelUpdateMapper,
      LocalizationManager localizationManager) {
    return new CmeUpcomingTabListFragmentViewModel(getCmeListUseCase, cmeDashboardListUiMapper, filterUiMapper, cmeDashboardOthersListUiMapper, cmeDashboardListUpdateMapper, eventDispatcherHandlerUseCase, cmeItemDataModelUpdateMapper, localizationManager);
  }
}
