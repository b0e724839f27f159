/*
 * Fills the dependency fields of a CmeFilterBottomSheetFragment from three providers held by one
 * injector object. The constructor or the static create factory stores the providers.
 * injectMembers then runs once per fragment instance and passes each value to a static setter that
 * assigns the fragment field directly. The localization and adapter managers are handed over as
 * Lazy wrappers, so their providers are not called until the fragment first asks for them; the
 * navigation manager is fetched right away.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeFilterBottomSheetAdapterManager;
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
public final class CmeFilterBottomSheetFragment_MembersInjector implements MembersInjector<CmeFilterBottomSheetFragment> {
  // Providers are kept rather than values so that each injectMembers call can build wrappers or
  // fetch values for the particular fragment it is given.
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CmeFilterBottomSheetAdapterManager> compositeAdapterManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  public CmeFilterBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeFilterBottomSheetAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<CmeFilterBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeFilterBottomSheetAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationProvider) {
    return new CmeFilterBottomSheetFragment_MembersInjector(localizationManagerProvider, compositeAdapterManagerProvider, navigationProvider);
  }

  // Each call wraps the two lazily used providers in a new DoubleCheck Lazy. The first get() on
  // that fragment's wrapper calls the provider, and later gets return the same object; no two
  // fragments share a wrapper.
  @Override
  public void injectMembers(CmeFilterBottomSheetFragment instance) {
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // Only this call invokes a provider during injection, so a failure to build the
    // NavigationManager shows up here rather than at first use.
    injectNavigation(instance, navigationProvider.get());
  }

  // Assigns the field directly, so the field must be reachable from this package under the name
  // recorded in the signature string.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(CmeFilterBottomSheetFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(CmeFilterBottomSheetFragment instance,
      Lazy<CmeFilterBottomSheetAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment.navigation")
  public static void injectNavigation(CmeFilterBottomSheetFragment instance,
      NavigationManager navigation) {
    instance.navigation = navigation;
  }
}
