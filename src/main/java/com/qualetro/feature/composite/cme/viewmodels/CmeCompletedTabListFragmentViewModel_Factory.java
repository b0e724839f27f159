/*
 * Builds CmeCompletedTabListFragmentViewModel from six dependencies held as providers. get()
 * resolves each provider in parameter order and forwards the values to newInstance, which runs the
 * ViewModel constructor. create wraps the constructor, and newInstance also serves callers that
 * already have all six objects.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeTotalPointsEarnedUseCase;
import com.qualetro.feature.composite.cme.mapper.CmeCompletedListUiMapper;
import com.qualetro.feature.composite.cme.mapper.TotalEarnedPointsUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeCompletedTabListFragmentViewModel_Factory implements Factory<CmeCompletedTabListFragmentViewModel> {
  /**
   * All six fields are providers, so nothing is resolved until get() runs; sharing across calls
   * follows each provider's own scope.
   */
  private final Provider<GetCmeListUseCase> getCmeListUseCaseProvider;

  private final Provider<GetCmeTotalPointsEarnedUseCase> getCmeTotalPointsEarnedUseCaseProvider;

  /**
   * Supplies a CmeCompletedListUiMapper, passed as the third constructor argument.
   */
  private final Provider<CmeCompletedListUiMapper> uiMapperProvider;

  private final Provider<TotalEarnedPointsUiMapper> totalEarnedPointsUiMapperProvider;

  /**
   * Supplies the SharedPrefManager, passed as the fifth argument, just before the
   * LocalizationManager.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Stores the providers without calling them, so the factory is cheap to build.
   */
  public CmeCompletedTabListFragmentViewModel_Factory(
      Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<GetCmeTotalPointsEarnedUseCase> getCmeTotalPointsEarnedUseCaseProvider,
      Provider<CmeCompletedListUiMapper> uiMapperProvider,
      Provider<TotalEarnedPointsUiMapper> totalEarnedPointsUiMapperProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.getCmeListUseCaseProvider = getCmeListUseCaseProvider;
    this.getCmeTotalPointsEarnedUseCaseProvider = getCmeTotalPointsEarnedUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.totalEarnedPointsUiMapperProvider = totalEarnedPointsUiMapperProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeCompletedTabListFragmentViewModel get() {
    // One get() per provider per call; a second call requests a fresh set, and the ViewModel gets
    // the values in the order its constructor declares them.
    return newInstance(getCmeListUseCaseProvider.get(), getCmeTotalPointsEarnedUseCaseProvider.get(), uiMapperProvider.get(), totalEarnedPointsUiMapperProvider.get(), sharedPrefManagerProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Same six providers in the same order as the constructor; each call returns a new factory.
   */
  public static CmeCompletedTabListFragmentViewModel_Factory create(
      Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<GetCmeTotalPointsEarnedUseCase> getCmeTotalPointsEarnedUseCaseProvider,
      Provider<CmeCompletedListUiMapper> uiMapperProvider,
      Provider<TotalEarnedPointsUiMapper> totalEarnedPointsUiMapperProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeCompletedTabListFragmentViewModel_Factory(getCmeListUseCaseProvider, getCmeTotalPointsEarnedUseCaseProvider, uiMapperProvider, totalEarnedPointsUiMapperProvider, sharedPrefManagerProvider, localizationManagerProvider);
  }

  /**
   * Lets code that already holds the six instances build the ViewModel without any providers.
   */
  public static CmeCompletedTabListFragmentViewModel newInstance(
      GetCmeListUseCase getCmeListUseCase,
      GetCmeTotalPointsEarnedUseCase getCmeTotalPointsEarnedUseCase,
      CmeCompletedListUiMapper uiMapper, TotalEarnedPointsUiMapper totalEarnedPointsUiMapper,
      SharedPrefManager sharedPrefManager, LocalizationManager localizationManager) {
    return new CmeCompletedTabListFragmentViewModel(getCmeListUseCase, getCmeTotalPointsEarnedUseCase, uiMapper, totalEarnedPointsUiMapper, sharedPrefManager, localizationManager);
  }
}
