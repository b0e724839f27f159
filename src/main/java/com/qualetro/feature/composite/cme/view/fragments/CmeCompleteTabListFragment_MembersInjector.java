/*
 * Fills the dependency fields of a CmeCompleteTabListFragment from seven providers received at
 * construction. injectMembers routes each provider through its own public static setter, and each
 * setter writes exactly one fragment field. Four dependencies are wrapped with DoubleCheck.lazy,
 * so the fragment obtains them only on first use. Navigation, the webinar navigation use case and
 * the GR interactor are fetched immediately during injection. The injector holds only the
 * providers and keeps no per-fragment state, so the same injector can fill any number of
 * fragments.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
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
public final class CmeCompleteTabListFragment_MembersInjector implements MembersInjector<CmeCompleteTabListFragment> {
  /**
   * Each provider is stored unchanged and read only inside injectMembers, which makes a fresh get
   * call or Lazy wrapper for every fragment it injects.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  public CmeCompleteTabListFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.navigationProvider = navigationProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.cmeListAdapterClickUseCaseProvider = cmeListAdapterClickUseCaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
  }

  public static MembersInjector<CmeCompleteTabListFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    // Does nothing beyond the constructor, so either path yields an equivalent injector. The seven
    // Provider generics all differ, so arguments passed in the wrong order fail to compile.
    return new CmeCompleteTabListFragment_MembersInjector(localizationManagerProvider, compositeAdapterManagerProvider, navigationProvider, webinarNavigationUsecaseProvider, grInteractorProvider, cmeListAdapterClickUseCaseProvider, maskHandlerUseCaseProvider);
  }

  @Override
  public void injectMembers(CmeCompleteTabListFragment instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider's get at most once, on the
    // fragment's first get, and returns the cached result after that. A new wrapper is built per
    // fragment, so the cached value belongs to this fragment alone.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // These three get calls run now, in sequence. If the grInteractorProvider call throws, the two
    // lazy fields above and navigation and webinarNavigationUsecase are already written.
    // grInteractor, cmeListAdapterClickUseCase and maskHandlerUseCase stay unset.
    injectNavigation(instance, navigationProvider.get());
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    injectGrInteractor(instance, grInteractorProvider.get());
    injectCmeListAdapterClickUseCase(instance, DoubleCheck.lazy(cmeListAdapterClickUseCaseProvider));
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
  }

  /**
   * Assigns the field directly, so the fragment's localizationManager must be reachable from this
   * package and typed Lazy<LocalizationManager>. The annotation records which field this setter
   * targets. Being public and static, the setter can also set just this one field on its own.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment.localizationManager")
  public static void injectLocalizationManager(CmeCompleteTabListFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(CmeCompleteTabListFragment instance,
      Lazy<CmeCompositeAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  /**
   * Receives an already resolved NavigationManager rather than a wrapper, so the fragment can use
   * the field without calling get.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment.navigation")
  public static void injectNavigation(CmeCompleteTabListFragment instance,
      NavigationManager navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(CmeCompleteTabListFragment instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment.grInteractor")
  public static void injectGrInteractor(CmeCompleteTabListFragment instance,
      GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  /**
   * Stores the Lazy as given. The click use case is not created until the fragment first calls get
   * on it.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment.cmeListAdapterClickUseCase")
  public static void injectCmeListAdapterClickUseCase(CmeCompleteTabListFragment instance,
      Lazy<CmeListAdapterClickUseCase> cmeListAdapterClickUseCase) {
    instance.cmeListAdapterClickUseCase = cmeListAdapterClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(CmeCompleteTabListFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }
}
