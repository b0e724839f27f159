/*
 * Sets the four injected fields of WebinarDashboardFragment from Dagger providers. injectMembers
 * resolves the navigation manager and the navigation use case right away. The localization manager
 * and GR interactor are wrapped as Lazy, so they are created on their first get(). Each static
 * inject method writes a single field and can be called on its own.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarDashboardFragment_MembersInjector implements MembersInjector<WebinarDashboardFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves them again
   * according to the scopes they are bound with.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public WebinarDashboardFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  public static MembersInjector<WebinarDashboardFragment> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new WebinarDashboardFragment_MembersInjector(navigationManagerProvider, localizationManagerProvider, webinarNavigationUsecaseProvider, grInteractorProvider);
  }

  @Override
  public void injectMembers(WebinarDashboardFragment instance) {
    // Resolved eagerly, so any failure building NavigationManager shows up during injection rather
    // than on first use.
    injectNavigationManager(instance, navigationManagerProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first calls get(), then returns
    // that same instance on later calls for this fragment.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment.navigationManager")
  public static void injectNavigationManager(WebinarDashboardFragment instance,
      NavigationManager navigationManager) {
    // Writes straight to the field, so the field must be reachable from this package; any value
    // already set is overwritten.
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment.localizationManager")
  public static void injectLocalizationManager(WebinarDashboardFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(WebinarDashboardFragment instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    // Stores a use case that has already been resolved; calling this directly skips the providers
    // entirely.
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment.grInteractor")
  public static void injectGrInteractor(WebinarDashboardFragment instance, Lazy<GRInteractor> grInteractor) {
    // Stores the Lazy wrapper, not the interactor; nothing is created until the fragment calls
    // get() on it.
    instance.grInteractor = grInteractor;
  }
}
