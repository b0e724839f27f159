/*
 * Fills two fields of a CmeResultsFragment. navigation receives a NavigationManager resolved
 * immediately, while localizationManager receives a Dagger Lazy that wraps its provider.
 * injectMembers resolves the first value and wraps the second, then each value passes through a
 * public static setter that assigns the field.
 */
package com.qualetro.feature.composite.grandround.fragments;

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
public final class CmeResultsFragment_MembersInjector implements MembersInjector<CmeResultsFragment> {
  private final Provider<NavigationManager> navigationProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeResultsFragment_MembersInjector(Provider<NavigationManager> navigationProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<CmeResultsFragment> create(
      Provider<NavigationManager> navigationProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeResultsFragment_MembersInjector(navigationProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(CmeResultsFragment instance) {
    injectNavigation(instance, navigationProvider.get());
    // DoubleCheck.lazy delays the provider call until the fragment first calls get() on the
    // wrapper, then caches that result. Later get() calls on the same wrapper return the same
    // instance.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment.navigation")
  public static void injectNavigation(CmeResultsFragment instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment.localizationManager")
  public static void injectLocalizationManager(CmeResultsFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    // The fragment's field is typed Lazy, so fragment code must call get() to reach the
    // LocalizationManager.
    instance.localizationManager = localizationManager;
  }
}
