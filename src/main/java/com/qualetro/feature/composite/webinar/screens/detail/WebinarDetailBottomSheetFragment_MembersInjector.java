/*
 * Fills four fields of a WebinarDetailBottomSheetFragment from Dagger providers.
 * compositeAdapterManager and grInteractor are handed over as DoubleCheck.lazy wrappers, so their
 * objects are created only on first get. localizationManager and navigation are resolved
 * immediately with provider.get(), so those two objects already exist when injection ends. The
 * static inject methods let each field be set independently of injectMembers.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailBottomSheetAdapterManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarDetailBottomSheetFragment_MembersInjector implements MembersInjector<WebinarDetailBottomSheetFragment> {
  private final Provider<WebinarDetailBottomSheetAdapterManager> compositeAdapterManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<NavigationManager> navigationProvider;

  // Parameter order must stay in step with create and with the field assignments; swapping two
  // providers of different types would not compile, but reordering callers must follow this order.
  public WebinarDetailBottomSheetFragment_MembersInjector(
      Provider<WebinarDetailBottomSheetAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<NavigationManager> navigationProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.navigationProvider = navigationProvider;
  }

  // Static factory that only forwards to the constructor with the same argument order.
  public static MembersInjector<WebinarDetailBottomSheetFragment> create(
      Provider<WebinarDetailBottomSheetAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<NavigationManager> navigationProvider) {
    return new WebinarDetailBottomSheetFragment_MembersInjector(compositeAdapterManagerProvider, localizationManagerProvider, grInteractorProvider, navigationProvider);
  }

  @Override
  public void injectMembers(WebinarDetailBottomSheetFragment instance) {
    // Fields are set in this order; if a provider's get on a later line throws, the fields set
    // before it stay assigned on the instance.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // Resolved eagerly: the fragment receives a ready LocalizationManager, not a Lazy, so the
    // provider is called during injection.
    injectLocalizationManager(instance, localizationManagerProvider.get());
    // Wrapped lazily like the adapter manager, so the interactor is not created until the fragment
    // first calls get.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    // Eager like localizationManager, so navigation is a plain NavigationManager available as soon
    // as injection returns.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailBottomSheetFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(WebinarDetailBottomSheetFragment instance,
      Lazy<WebinarDetailBottomSheetAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarDetailBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailBottomSheetFragment.grInteractor")
  public static void injectGrInteractor(WebinarDetailBottomSheetFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailBottomSheetFragment.navigation")
  public static void injectNavigation(WebinarDetailBottomSheetFragment instance,
      NavigationManager navigation) {
    instance.navigation = navigation;
  }
}
