/*
 * Fills the four injectable fields of a GrandRoundFilterFragment from providers held by this
 * injector. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. That call reads the adapter-manager factory and the navigation manager at
 * once. It wraps the click use case and the localization manager in Lazy handles that cache their
 * value. Each field is written by its own static method, so a single field can also be set without
 * building a whole injector.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.factory.GRFilterCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;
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
public final class GrandRoundFilterFragment_MembersInjector implements MembersInjector<GrandRoundFilterFragment> {
  /**
   * Resolved with get() on every injectMembers call, so each injected fragment receives whatever
   * instance this provider yields at that moment.
   */
  private final Provider<GRFilterCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider;

  private final Provider<NavigationManager> navigationProvider;

  /**
   * Never read directly here; injectMembers hands it to DoubleCheck.lazy, so the use case is
   * requested only when the fragment first calls get() on its Lazy field.
   */
  private final Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public GrandRoundFilterFragment_MembersInjector(
      Provider<GRFilterCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.grLayoutClickUseCaseProvider = grLayoutClickUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Static factory that passes its four providers unchanged, and in the same order, to the
   * constructor.
   */
  public static MembersInjector<GrandRoundFilterFragment> create(
      Provider<GRFilterCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GrandRoundFilterFragment_MembersInjector(compositeAdapterManagerFactoryProvider, navigationProvider, grLayoutClickUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Eager fields are set first, then the lazy ones. Each Lazy caches the first value it gets from
   * its provider, so repeated get() calls on one fragment's localizationManager return the same
   * object.
   */
  @Override
  public void injectMembers(GrandRoundFilterFragment instance) {
    injectCompositeAdapterManagerFactory(instance, compositeAdapterManagerFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectGrLayoutClickUseCase(instance, DoubleCheck.lazy(grLayoutClickUseCaseProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  /**
   * The annotation records which fragment field this method writes. The assignment is direct, so
   * that field must be accessible from this class.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment.compositeAdapterManagerFactory")
  public static void injectCompositeAdapterManagerFactory(
      GrandRoundFilterFragment instance,
      GRFilterCompositeAdapterManager.Factory compositeAdapterManagerFactory) {
    instance.compositeAdapterManagerFactory = compositeAdapterManagerFactory;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment.navigation")
  public static void injectNavigation(GrandRoundFilterFragment instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }

  /**
   * Stores the handle, not a use case; the fragment obtains the use case by calling get() on it.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment.grLayoutClickUseCase")
  public static void injectGrLayoutClickUseCase(GrandRoundFilterFragment instance,
      Lazy<GRLayoutClickUseCase> grLayoutClickUseCase) {
    instance.grLayoutClickUseCase = grLayoutClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment.localizationManager")
  public static void injectLocalizationManager(GrandRoundFilterFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
