/*
 * Fills five dependency fields of a CmeListViewAllFragment: the composite adapter manager,
 * localization manager, navigation manager, list click use case and mask handler use case.
 * Providers are passed in through the constructor or create in a fixed order and stored.
 * injectMembers then hands each one to a static setter that writes the fragment field. Four of the
 * five arrive as DoubleCheck Lazy wrappers, which defer construction until the fragment first
 * calls get(); the navigation manager is obtained from its provider immediately.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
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
public final class CmeListViewAllFragment_MembersInjector implements MembersInjector<CmeListViewAllFragment> {
  private final Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  // Parameter order must match the order create passes. Each Provider has a distinct type
  // argument, so a swapped argument fails to compile instead of injecting the wrong object.
  public CmeListViewAllFragment_MembersInjector(
      Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationProvider = navigationProvider;
    this.cmeListAdapterClickUseCaseProvider = cmeListAdapterClickUseCaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
  }

  public static MembersInjector<CmeListViewAllFragment> create(
      Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    return new CmeListViewAllFragment_MembersInjector(compositeAdapterManagerProvider, localizationManagerProvider, navigationProvider, cmeListAdapterClickUseCaseProvider, maskHandlerUseCaseProvider);
  }

  // The setters run in sequence but do not depend on one another. Only the navigation provider is
  // called here, so it is the one dependency that must be buildable when the fragment is injected.
  @Override
  public void injectMembers(CmeListViewAllFragment instance) {
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectNavigation(instance, navigationProvider.get());
    injectCmeListAdapterClickUseCase(instance, DoubleCheck.lazy(cmeListAdapterClickUseCaseProvider));
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
  }

  // Static setters assign straight into the fragment's field, which therefore cannot be private.
  // Renaming or retyping that field must be matched here and in the signature string that names
  // it.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(CmeListViewAllFragment instance,
      Lazy<CmeCompositeAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment.localizationManager")
  public static void injectLocalizationManager(CmeListViewAllFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment.navigation")
  public static void injectNavigation(CmeListViewAllFragment instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment.cmeListAdapterClickUseCase")
  public static void injectCmeListAdapterClickUseCase(CmeListViewAllFragment instance,
      Lazy<CmeListAdapterClickUseCase> cmeListAdapterClickUseCase) {
    instance.cmeListAdapterClickUseCase = cmeListAdapterClickUseCase;
  }

  // The Lazy stored here is the one created in injectMembers. The mask handler is therefore built
  // only when the fragment first calls get() on it, and at most once for this fragment.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(CmeListViewAllFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }
}
