/*
 * Fills the more-options bottom sheet fragment's two fields from providers handed in at
 * construction. injectMembers takes a LocalizationManager from its provider at once, but wraps the
 * GRInteractor provider in a Lazy, so the interactor is built only when the fragment first calls
 * get on it. The static inject methods write each field directly and can also be called one by
 * one.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarMoreOptionBottomSheetFragment_MembersInjector implements MembersInjector<WebinarMoreOptionBottomSheetFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  // This provider is never called during injection. It is only wrapped, so resolving the
  // interactor is put off until first use.
  private final Provider<GRInteractor> grInteractorProvider;

  public WebinarMoreOptionBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  public static MembersInjector<WebinarMoreOptionBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new WebinarMoreOptionBottomSheetFragment_MembersInjector(localizationManagerProvider, grInteractorProvider);
  }

  @Override
  public void injectMembers(WebinarMoreOptionBottomSheetFragment instance) {
    // The manager is resolved eagerly, so a failure to build it shows up here, while injection is
    // running.
    injectLocalizationManager(instance, localizationManagerProvider.get());
    // DoubleCheck.lazy memoizes. The first get on the fragment's Lazy calls the provider, and
    // every later get returns that same instance.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarMoreOptionBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment.grInteractor")
  public static void injectGrInteractor(WebinarMoreOptionBottomSheetFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }
}
