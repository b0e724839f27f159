/*
 * Builds WebinarDashboardViewModel objects under Dagger's Factory contract. The constructor stores
 * four providers. Each get() call takes one value from every provider and passes the four values
 * to newInstance, which runs the view model constructor. create() is the static way to wire the
 * providers into a new factory. The factory caches nothing, so every get() returns a new view
 * model; whether its dependencies are new depends on how each provider is bound.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import androidx.lifecycle.SavedStateHandle;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.GetWebinarFilterItemsUseCase;
import com.qualetro.domain.composite.grandround.usecases.WebinarDashboardUseCaseV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarDashboardViewModel_Factory implements Factory<WebinarDashboardViewModel> {
  /**
   * These four provider fields are the factory's only state, and each one is read once per get()
   * call.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<WebinarDashboardUseCaseV2> webinarDashboardUseCaseProvider;

  private final Provider<GetWebinarFilterItemsUseCase> getWebinarFilterItemsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebinarDashboardViewModel_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarDashboardUseCaseV2> webinarDashboardUseCaseProvider,
      Provider<GetWebinarFilterItemsUseCase> getWebinarFilterItemsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.webinarDashboardUseCaseProvider = webinarDashboardUseCaseProvider;
    this.getWebinarFilterItemsUseCaseProvider = getWebinarFilterItemsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebinarDashboardViewModel get() {
    // Providers are read in constructor-parameter order: localization manager, dashboard use case,
    // filter items use case, then saved state handle.
    return newInstance(localizationManagerProvider.get(), webinarDashboardUseCaseProvider.get(), getWebinarFilterItemsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same effect as calling the constructor directly; it exists as a static entry point that takes
   * the same four providers in the same order.
   */
  public static WebinarDashboardViewModel_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarDashboardUseCaseV2> webinarDashboardUseCaseProvider,
      Provider<GetWebinarFilterItemsUseCase> getWebinarFilterItemsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WebinarDashboardViewModel_Factory(localizationManagerProvider, webinarDashboardUseCaseProvider, getWebinarFilterItemsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from the four dependencies, with no providers involved, so
   * callers that already hold the values can use it.
   */
  public static WebinarDashboardViewModel newInstance(LocalizationManager localizationManager,
      WebinarDashboardUseCaseV2 webinarDashboardUseCase,
      GetWebinarFilterItemsUseCase getWebinarFilterItemsUseCase, SavedStateHandle savedStateHandle) {
    return new WebinarDashboardViewModel(localizationManager, webinarDashboardUseCase, getWebinarFilterItemsUseCase, savedStateHandle);
  }
}
