/*
 * Fills six injected fields of the all-tab list fragment from providers held by this injector.
 * injectMembers resolves the interactor and the navigation manager immediately, so they are
 * constructed during injection. The localization manager, adapter manager, click use case and mask
 * handler use case are stored as lazy handles, resolved only when the fragment first calls get on
 * them. Each field is set by a static helper that assigns it directly, so the fragment's fields
 * must stay non-private and keep the names recorded in the field signatures.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeAllTabListFragment_MembersInjector implements MembersInjector<CmeAllTabListFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  // Stores the six providers unchanged; nothing is resolved until injectMembers runs.
  public CmeAllTabListFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<NavigationManager> navigationProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.navigationProvider = navigationProvider;
    this.cmeListAdapterClickUseCaseProvider = cmeListAdapterClickUseCaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers; it
  // stores the providers and resolves none of them.
  public static MembersInjector<CmeAllTabListFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<NavigationManager> navigationProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    return new CmeAllTabListFragment_MembersInjector(localizationManagerProvider, compositeAdapterManagerProvider, grInteractorProvider, navigationProvider, cmeListAdapterClickUseCaseProvider, maskHandlerUseCaseProvider);
  }

  @Override
  public void injectMembers(CmeAllTabListFragment instance) {
    // Fields are assigned in this fixed order, and only the get calls for the interactor and the
    // navigation manager run construction here; if one of those throws, the fields assigned above
    // it keep their values and those below stay unassigned.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    injectGrInteractor(instance, grInteractorProvider.get());
    injectNavigation(instance, navigationProvider.get());
    // Each injectMembers call assigns these fields anew, replacing whatever handles the fragment
    // held before.
    injectCmeListAdapterClickUseCase(instance, DoubleCheck.lazy(cmeListAdapterClickUseCaseProvider));
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
  }

  // The annotation names the fragment field this helper writes; the helper is public and static,
  // so code outside this injector can set the field the same way.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment.localizationManager")
  public static void injectLocalizationManager(CmeAllTabListFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(CmeAllTabListFragment instance,
      Lazy<CmeCompositeAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  // Receives an already-built interactor, unlike the lazy helpers, so the caller must resolve it
  // before calling.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment.grInteractor")
  public static void injectGrInteractor(CmeAllTabListFragment instance, GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment.navigation")
  public static void injectNavigation(CmeAllTabListFragment instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment.cmeListAdapterClickUseCase")
  public static void injectCmeListAdapterClickUseCase(CmeAllTabListFragment instance,
      Lazy<CmeListAdapterClickUseCase> cmeListAdapterClickUseCase) {
    instance.cmeListAdapterClickUseCase = cmeListAdapterClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(CmeAllTabListFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }
}
