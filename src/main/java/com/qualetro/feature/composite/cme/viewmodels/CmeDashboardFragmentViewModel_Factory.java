/*
 * Builds CmeDashboardFragmentViewModel from a screen-render use case and a tab-data UI mapper.
 * create() keeps one Provider for each dependency. Each get() asks both providers for a value and
 * hands them to newInstance(), which calls the constructor directly.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.domain.composite.cme.usecases.GetCmeScreenRenderUseCase;
import com.qualetro.feature.composite.cme.mapper.CmeTabDataUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeDashboardFragmentViewModel_Factory implements Factory<CmeDashboardFragmentViewModel> {
  private final Provider<GetCmeScreenRenderUseCase> getCmeScreenRenderUseCaseProvider;

  private final Provider<CmeTabDataUiMapper> cmeTabDataUiMapperProvider;

  public CmeDashboardFragmentViewModel_Factory(
      Provider<GetCmeScreenRenderUseCase> getCmeScreenRenderUseCaseProvider,
      Provider<CmeTabDataUiMapper> cmeTabDataUiMapperProvider) {
    this.getCmeScreenRenderUseCaseProvider = getCmeScreenRenderUseCaseProvider;
    this.cmeTabDataUiMapperProvider = cmeTabDataUiMapperProvider;
  }

  @Override
  public CmeDashboardFragmentViewModel get() {
    // Each call fetches both dependencies again and returns a new ViewModel. Whether those
    // dependencies are shared between calls depends on how their providers are scoped.
    return newInstance(getCmeScreenRenderUseCaseProvider.get(), cmeTabDataUiMapperProvider.get());
  }

  public static CmeDashboardFragmentViewModel_Factory create(
      Provider<GetCmeScreenRenderUseCase> getCmeScreenRenderUseCaseProvider,
      Provider<CmeTabDataUiMapper> cmeTabDataUiMapperProvider) {
    return new CmeDashboardFragmentViewModel_Factory(getCmeScreenRenderUseCaseProvider, cmeTabDataUiMapperProvider);
  }

  /**
   * This static path is for callers that already hold both dependencies. The arguments reach the
   * constructor in the same order: use case first, mapper second.
   */
  public static CmeDashboardFragmentViewModel newInstance(
      GetCmeScreenRenderUseCase getCmeScreenRenderUseCase, CmeTabDataUiMapper cmeTabDataUiMapper) {
    return new CmeDashboardFragmentViewModel(getCmeScreenRenderUseCase, cmeTabDataUiMapper);
  }
}
