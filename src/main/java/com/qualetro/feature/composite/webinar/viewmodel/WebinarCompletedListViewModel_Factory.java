/*
 * Builds WebinarCompletedListViewModel instances from seven dependencies: three use cases, two UI
 * mappers, the shared-preferences manager and the localization manager. The factory stores one
 * Provider for each and resolves them only when get() runs. Each get() asks every provider for a
 * value in constructor order and passes the values to newInstance, which calls the view model
 * constructor. create returns a new factory over a set of providers, and newInstance builds the
 * view model from dependencies the caller already holds.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.webinar.usecase.GetWebinarCertificateUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarCompletedListUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarGetTotalPointsEarnedUseCase;
import com.qualetro.feature.composite.cme.mapper.TotalEarnedPointsUiMapper;
import com.qualetro.feature.composite.webinar.mapper.WebinarCompletedListUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarCompletedListViewModel_Factory implements Factory<WebinarCompletedListViewModel> {
  /**
   * Providers are kept unresolved, so creating the factory builds none of the use cases or
   * mappers; each get() resolves them.
   */
  private final Provider<WebinarCompletedListUseCase> webinarCompletedListUseCaseProvider;

  private final Provider<WebinarGetTotalPointsEarnedUseCase> webinarGetTotalPointsEarnedUseCaseProvider;

  private final Provider<WebinarCompletedListUiMapper> uiMapperProvider;

  private final Provider<TotalEarnedPointsUiMapper> totalEarnedPointsUiMapperProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GetWebinarCertificateUseCase> getWebinarCertificateUseCaseProvider;

  /**
   * The seven provider types all differ, so a misordered argument fails to compile rather than
   * wiring the wrong dependency.
   */
  public WebinarCompletedListViewModel_Factory(
      Provider<WebinarCompletedListUseCase> webinarCompletedListUseCaseProvider,
      Provider<WebinarGetTotalPointsEarnedUseCase> webinarGetTotalPointsEarnedUseCaseProvider,
      Provider<WebinarCompletedListUiMapper> uiMapperProvider,
      Provider<TotalEarnedPointsUiMapper> totalEarnedPointsUiMapperProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetWebinarCertificateUseCase> getWebinarCertificateUseCaseProvider) {
    this.webinarCompletedListUseCaseProvider = webinarCompletedListUseCaseProvider;
    this.webinarGetTotalPointsEarnedUseCaseProvider = webinarGetTotalPointsEarnedUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.totalEarnedPointsUiMapperProvider = totalEarnedPointsUiMapperProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.getWebinarCertificateUseCaseProvider = getWebinarCertificateUseCaseProvider;
  }

  @Override
  public WebinarCompletedListViewModel get() {
    // Each call resolves all seven providers left to right and returns a new view model. If any
    // provider throws, construction stops and the exception propagates. Whether the dependencies
    // are shared between view models depends on each provider's scoping.
    return newInstance(webinarCompletedListUseCaseProvider.get(), webinarGetTotalPointsEarnedUseCaseProvider.get(), uiMapperProvider.get(), totalEarnedPointsUiMapperProvider.get(), sharedPrefManagerProvider.get(), localizationManagerProvider.get(), getWebinarCertificateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the given providers in a new factory, using
   * the same argument order.
   */
  public static WebinarCompletedListViewModel_Factory create(
      Provider<WebinarCompletedListUseCase> webinarCompletedListUseCaseProvider,
      Provider<WebinarGetTotalPointsEarnedUseCase> webinarGetTotalPointsEarnedUseCaseProvider,
      Provider<WebinarCompletedListUiMapper> uiMapperProvider,
      Provider<TotalEarnedPointsUiMapper> totalEarnedPointsUiMapperProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetWebinarCertificateUseCase> getWebinarCertificateUseCaseProvider) {
    return new WebinarCompletedListViewModel_Factory(webinarCompletedListUseCaseProvider, webinarGetTotalPointsEarnedUseCaseProvider, uiMapperProvider, totalEarnedPointsUiMapperProvider, sharedPrefManagerProvider, localizationManagerProvider, getWebinarCertificateUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies. get() delegates here, so both paths
   * pass arguments in the same order.
   */
  public static WebinarCompletedListViewModel newInstance(WebinarCompletedListUseCase wcluc,
      WebinarGetTotalPointsEarnedUseCase wgtpeuc, WebinarCompletedListUiMapper uiMapper,
      TotalEarnedPointsUiMapper totalEarnedPointsUiMapper, SharedPrefManager sharedPrefManager,
      LocalizationManager localizationManager, GetWebinarCertificateUseCase gwcuc) {
    return new WebinarCompletedListViewModel(wcluc, wgtpeuc, uiMapper, totalEarnedPointsUiMapper, sharedPrefManager, localizationManager, gwcuc);
  }
}
