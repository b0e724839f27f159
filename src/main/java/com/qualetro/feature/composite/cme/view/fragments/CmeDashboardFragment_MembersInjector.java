/*
 * Injects a CmeDashboardFragment with two dependencies in a fixed order. The localization manager
 * comes first and is resolved lazily; the navigation manager comes second and is fetched right
 * away. The constructor and the static create method are interchangeable ways to bind the two
 * providers.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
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
public final class CmeDashboardFragment_MembersInjector implements MembersInjector<CmeDashboardFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  public CmeDashboardFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<CmeDashboardFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationProvider) {
    return new CmeDashboardFragment_MembersInjector(localizationManagerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(CmeDashboardFragment instance) {
    // The wrapper defers the provider's get until the fragment's first call on the Lazy, then
    // caches that result for this fragment.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    // get runs now, during injection. If it throws, localizationManager has already been set but
    // navigation is left unset.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment.localizationManager")
  public static void injectLocalizationManager(CmeDashboardFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment.navigation")
  public static void injectNavigation(CmeDashboardFragment instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }
}
