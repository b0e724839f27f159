/*
 * Fills the injectable fields of a WebinarCompletedListFragment from seven providers.
 * injectMembers sets each field through a static inject method that assigns it directly on the
 * instance, so those fields must be reachable from this package. Four dependencies are wrapped as
 * Lazy and are not built until the fragment first asks for them: localization, the composite
 * adapter manager, the CME click use case and the mask handler. Navigation, the webinar navigation
 * use case and the GR interactor are resolved immediately, so their construction cost and any
 * failure land at injection time.
 */
package com.qualetro.feature.composite.webinar.fragment;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarCompletedListCompositeAdapterManger;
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
public final class WebinarCompletedListFragment_MembersInjector implements MembersInjector<WebinarCompletedListFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call resolves dependencies anew
   * for the instance passed in.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<WebinarCompletedListCompositeAdapterManger> compositeAdapterManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  public WebinarCompletedListFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarCompletedListCompositeAdapterManger> compositeAdapterManagerProvider,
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

  /**
   * Static entry point that builds the injector from the same seven providers, passed through in
   * constructor order.
   */
  public static MembersInjector<WebinarCompletedListFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarCompletedListCompositeAdapterManger> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    return new WebinarCompletedListFragment_MembersInjector(localizationManagerProvider, compositeAdapterManagerProvider, navigationProvider, webinarNavigationUsecaseProvider, grInteractorProvider, cmeListAdapterClickUseCaseProvider, maskHandlerUseCaseProvider);
  }

  @Override
  public void injectMembers(WebinarCompletedListFragment instance) {
    // DoubleCheck.lazy defers the provider call until the first get on the Lazy, then returns that
    // same object on every later call.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // Eager: the provider is called now, once for each fragment injected.
    injectNavigation(instance, navigationProvider.get());
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    injectGrInteractor(instance, grInteractorProvider.get());
    // The CME click handler and the mask handler follow the localization pattern, so nothing is
    // constructed until first use.
    injectCmeListAdapterClickUseCase(instance, DoubleCheck.lazy(cmeListAdapterClickUseCaseProvider));
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
  }

  /**
   * Names the fully qualified field this method writes. Each call replaces the previous value, so
   * injecting twice leaves the last Lazy in place.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment.localizationManager")
  public static void injectLocalizationManager(WebinarCompletedListFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(WebinarCompletedListFragment instance,
      Lazy<WebinarCompletedListCompositeAdapterManger> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  /**
   * Unlike the Lazy fields, navigation receives an instance that is already resolved.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment.navigation")
  public static void injectNavigation(WebinarCompletedListFragment instance,
      NavigationManager navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(WebinarCompletedListFragment instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }

  /**
   * The GR interactor is stored as a resolved instance, so it already exists before the fragment
   * creates its view.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment.grInteractor")
  public static void injectGrInteractor(WebinarCompletedListFragment instance,
      GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment.cmeListAdapterClickUseCase")
  public static void injectCmeListAdapterClickUseCase(WebinarCompletedListFragment instance,
      Lazy<CmeListAdapterClickUseCase> cmeListAdapterClickUseCase) {
    instance.cmeListAdapterClickUseCase = cmeListAdapterClickUseCase;
  }

  /**
   * Last of the seven writes; injectMembers calls these methods in the same order in which the
   * fields are declared here.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(WebinarCompletedListFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }
}
