/*
 * Fills a WebinarListFragment's injected fields from Dagger providers. The constructor or create()
 * stores one provider per dependency, and injectMembers reads each one and hands the result to a
 * static setter that assigns a single field directly. Two kinds of field are set. Plain instances
 * are fetched at once with get(). Lazy wrappers made by DoubleCheck.lazy call their provider on
 * their own first get() and return that same value afterwards. Because each setter is public and
 * static, it can also be called on its own to set one field with any value.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarListingAdapterManager;
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase;
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase;
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase;
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarListFragment_MembersInjector implements MembersInjector<WebinarListFragment> {
  /**
   * Providers are only held here; none is called before injectMembers runs.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<WebinarListingAdapterManager.Factory> webinarListingAdapterManagerFactoryProvider;

  private final Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  private final Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider;

  public WebinarListFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarListingAdapterManager.Factory> webinarListingAdapterManagerFactoryProvider,
      Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.webinarListingAdapterManagerFactoryProvider = webinarListingAdapterManagerFactoryProvider;
    this.horizontalListAdapterClickUseCaseProvider = horizontalListAdapterClickUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.webinarNotifyMeClickUseCaseProvider = webinarNotifyMeClickUseCaseProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
    this.handleShareActionUseCaseProvider = handleShareActionUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the eight providers without calling any of
   * them.
   */
  public static MembersInjector<WebinarListFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarListingAdapterManager.Factory> webinarListingAdapterManagerFactoryProvider,
      Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider) {
    return new WebinarListFragment_MembersInjector(localizationManagerProvider, webinarListingAdapterManagerFactoryProvider, horizontalListAdapterClickUseCaseProvider, grInteractorProvider, webinarNotifyMeClickUseCaseProvider, webinarNavigationUsecaseProvider, maskHandlerUseCaseProvider, handleShareActionUseCaseProvider);
  }

  /**
   * Runs the eight setters in a fixed order. Only the localization manager, the adapter manager
   * factory and the navigation use case call get() here, so a throwing provider among those stops
   * injection with every earlier field already assigned.
   */
  @Override
  public void injectMembers(WebinarListFragment instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectWebinarListingAdapterManagerFactory(instance, webinarListingAdapterManagerFactoryProvider.get());
    // DoubleCheck.lazy defers creating the use case until the fragment first calls get() on the
    // wrapper, then keeps returning that instance. A new wrapper is made on every injectMembers
    // call, so this caching is per fragment unless the provider itself hands out a shared object.
    injectHorizontalListAdapterClickUseCase(instance, DoubleCheck.lazy(horizontalListAdapterClickUseCaseProvider));
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectWebinarNotifyMeClickUseCase(instance, DoubleCheck.lazy(webinarNotifyMeClickUseCaseProvider));
    // Fetched eagerly, unlike the Lazy fields around it, because the fragment's field holds the
    // instance itself.
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
    injectHandleShareActionUseCase(instance, DoubleCheck.lazy(handleShareActionUseCaseProvider));
  }

  /**
   * The setter writes the field directly from this package, so the named field in
   * WebinarListFragment cannot be private.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment.localizationManager")
  public static void injectLocalizationManager(WebinarListFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment.webinarListingAdapterManagerFactory")
  public static void injectWebinarListingAdapterManagerFactory(WebinarListFragment instance,
      WebinarListingAdapterManager.Factory webinarListingAdapterManagerFactory) {
    instance.webinarListingAdapterManagerFactory = webinarListingAdapterManagerFactory;
  }

  /**
   * The Lazy wrapper itself is stored; the fragment must call get() on it to reach the use case.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment.horizontalListAdapterClickUseCase")
  public static void injectHorizontalListAdapterClickUseCase(WebinarListFragment instance,
      Lazy<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCase) {
    instance.horizontalListAdapterClickUseCase = horizontalListAdapterClickUseCase;
  }

  /**
   * Same pattern as above: grInteractor holds a Lazy, so GRInteractor is not built until first
   * used.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment.grInteractor")
  public static void injectGrInteractor(WebinarListFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment.webinarNotifyMeClickUseCase")
  public static void injectWebinarNotifyMeClickUseCase(WebinarListFragment instance,
      Lazy<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCase) {
    instance.webinarNotifyMeClickUseCase = webinarNotifyMeClickUseCase;
  }

  /**
   * Takes a ready instance, which injectMembers obtained by calling the provider's get().
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(WebinarListFragment instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(WebinarListFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }

  /**
   * Last setter in injectMembers; like the other Lazy fields, the share use case is resolved on
   * first get().
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment.handleShareActionUseCase")
  public static void injectHandleShareActionUseCase(WebinarListFragment instance,
      Lazy<HandleShareActionUseCase> handleShareActionUseCase) {
    instance.handleShareActionUseCase = handleShareActionUseCase;
  }
}
