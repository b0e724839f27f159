/*
 * Creates CmeFilterBottomSheetViewModel from four providers: a speciality list use case, a
 * localization manager, a screen render use case and a tab data UI mapper. Providers are stored
 * when the factory is built and resolved only when get() runs, each once per call. Their results
 * are handed in constructor order to newInstance, which alone calls the ViewModel's constructor.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeScreenRenderUseCase;
import com.qualetro.feature.composite.cme.mapper.CmeTabDataUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean the ViewModel is unscoped and its parameters are
 * unqualified. Each get() therefore builds a fresh instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeFilterBottomSheetViewModel_Factory implements Factory<CmeFilterBottomSheetViewModel> {
  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GetCmeScreenRenderUseCase> getCmeScreenRenderUseCaseProvider;

  private final Provider<CmeTabDataUiMapper> cmeTabDataUiMapperProvider;

  /**
   * Stores the providers without calling them and without null checks. A null provider fails only
   * once get() reaches it.
   */
  public CmeFilterBottomSheetViewModel_Factory(
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetCmeScreenRenderUseCase> getCmeScreenRenderUseCaseProvider,
      Provider<CmeTabDataUiMapper> cmeTabDataUiMapperProvider) {
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.getCmeScreenRenderUseCaseProvider = getCmeScreenRenderUseCaseProvider;
    this.cmeTabDataUiMapperProvider = cmeTabDataUiMapperProvider;
  }

  @Override
  public CmeFilterBottomSheetViewModel get() {
    // Arguments are evaluated left to right, so if getCmeScreenRenderUseCaseProvider throws,
    // cmeTabDataUiMapperProvider is never asked and no ViewModel is made.
    return newInstance(getSpecialityListUseCaseProvider.get(), localizationManagerProvider.get(), getCmeScreenRenderUseCaseProvider.get(), cmeTabDataUiMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on every call.
   */
  public static CmeFilterBottomSheetViewModel_Factory create(
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetCmeScreenRenderUseCase> getCmeScreenRenderUseCaseProvider,
      Provider<CmeTabDataUiMapper> cmeTabDataUiMapperProvider) {
    return new CmeFilterBottomSheetViewModel_Factory(getSpecialityListUseCaseProvider, localizationManagerProvider, getCmeScreenRenderUseCaseProvider, cmeTabDataUiMapperProvider);
  }

  /**
   * The parameter order must match CmeFilterBottomSheetViewModel's constructor. A new dependency
   * has to be added to the fields, the constructor, create, get() and this method, all in the same
   * position.
   */
  public static CmeFilterBottomSheetViewModel newInstance(
      GetSpecialityListUseCase getSpecialityListUseCase,
      LocalizationManager localizationManager,
      GetCmeScreenRenderUseCase getCmeScreenRenderUseCase,
      CmeTabDataUiMapper cmeTabDataUiMapper) {
    return new CmeFilterBottomSheetViewModel(getSpecialityListUseCase, localizationManager, getCmeScreenRenderUseCase, cmeTabDataUiMapper);
  }
}
