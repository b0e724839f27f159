/*
 * Fills three fields of a CmeNextStepFragment: a navigation manager, a Lazy GRInteractor and a
 * Lazy localization manager. injectMembers reads the stored providers, fetching the navigation
 * manager at once and wrapping the other two so they are built on first use.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeNextStepFragment_MembersInjector implements MembersInjector<CmeNextStepFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeNextStepFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<CmeNextStepFragment> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeNextStepFragment_MembersInjector(navigationManagerProvider, grInteractorProvider, localizationManagerProvider);
  }

  // navigationManager is assigned a ready instance, so its provider runs during injection, and any
  // error it throws surfaces before the fragment uses any dependency.
  @Override
  public void injectMembers(CmeNextStepFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    // Each injection creates a separate DoubleCheck wrapper, so the interactor is obtained at most
    // once per fragment instance, on its first get().
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment.navigationManager")
  public static void injectNavigationManager(CmeNextStepFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  // Writes the fragment's grInteractor field directly. That field's type must be Lazy of
  // GRInteractor, not GRInteractor itself, or this assignment stops compiling.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment.grInteractor")
  public static void injectGrInteractor(CmeNextStepFragment instance, Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment.localizationManager")
  public static void injectLocalizationManager(CmeNextStepFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
