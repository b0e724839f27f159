/*
 * Fills the dependency fields of a WebinarHomeFragment from nine providers given to the
 * constructor or to create(). injectMembers resolves two of them at once, the adapter manager
 * factory and the navigation use case. It hands the other seven over as Lazy handles that build
 * their value only when the fragment first asks for it. Each field is written through a public
 * static inject method, so a single field can be set without creating the whole injector.
 */
package com.qualetro.feature.composite.webinar.screens.home;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarHomeAdapterManager;
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase;
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;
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
public final class WebinarHomeFragment_MembersInjector implements MembersInjector<WebinarHomeFragment> {
  /**
   * Supplies the adapter manager's Factory, so injection gives the fragment a factory rather than
   * a built manager.
   */
  private final Provider<WebinarHomeAdapterManager.Factory> compositeAdapterManagerFactoryProvider;

  private final Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider;

  private final Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider;

  private final Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * The provider's name differs from the use case type, but it matches the fragment field
   * formatUseCase that it fills.
   */
  private final Provider<FormatCountUseCase> formatUseCaseProvider;

  /**
   * Providers are stored as they are, and no dependency is resolved until injectMembers runs.
   */
  public WebinarHomeFragment_MembersInjector(
      Provider<WebinarHomeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatUseCaseProvider) {
    this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
    this.horizontalListAdapterClickUseCaseProvider = horizontalListAdapterClickUseCaseProvider;
    this.webinarNotifyMeClickUseCaseProvider = webinarNotifyMeClickUseCaseProvider;
    this.handleShareActionUseCaseProvider = handleShareActionUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.formatUseCaseProvider = formatUseCaseProvider;
  }

  /**
   * Passes its nine providers to the constructor in the same order and returns the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<WebinarHomeFragment> create(
      Provider<WebinarHomeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatUseCaseProvider) {
    return new WebinarHomeFragment_MembersInjector(compositeAdapterManagerFactoryProvider, horizontalListAdapterClickUseCaseProvider, webinarNotifyMeClickUseCaseProvider, handleShareActionUseCaseProvider, grInteractorProvider, webinarNavigationUsecaseProvider, maskHandlerUseCaseProvider, localizationManagerProvider, formatUseCaseProvider);
  }

  /**
   * The order of the nine writes creates no dependency between fields. Each call replaces whatever
   * the fields held, so injecting again gives the fragment new Lazy handles whose caches start
   * empty.
   */
  @Override
  public void injectMembers(WebinarHomeFragment instance) {
    // get() runs during injection, so the factory is built now, and any failure in building it
    // appears here rather than when the fragment first needs it.
    injectCompositeAdapterManagerFactory(instance, compositeAdapterManagerFactoryProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() at most once, on first use,
    // and caches the result. For example, if the fragment reads this use case twice, the provider
    // is asked only once, and if the fragment never reads it, the use case is never built.
    injectHorizontalListAdapterClickUseCase(instance, DoubleCheck.lazy(horizontalListAdapterClickUseCaseProvider));
    injectWebinarNotifyMeClickUseCase(instance, DoubleCheck.lazy(webinarNotifyMeClickUseCaseProvider));
    injectHandleShareActionUseCase(instance, DoubleCheck.lazy(handleShareActionUseCaseProvider));
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    // The navigation use case is the second dependency resolved at once, and it is stored as a
    // plain instance.
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectFormatUseCase(instance, DoubleCheck.lazy(formatUseCaseProvider));
  }

  /**
   * Makes one direct field write with no null check, so the field must be visible from this
   * package. The annotation names the fully qualified field being set.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.compositeAdapterManagerFactory")
  public static void injectCompositeAdapterManagerFactory(WebinarHomeFragment instance,
      WebinarHomeAdapterManager.Factory compositeAdapterManagerFactory) {
    instance.compositeAdapterManagerFactory = compositeAdapterManagerFactory;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.horizontalListAdapterClickUseCase")
  public static void injectHorizontalListAdapterClickUseCase(WebinarHomeFragment instance,
      Lazy<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCase) {
    instance.horizontalListAdapterClickUseCase = horizontalListAdapterClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.webinarNotifyMeClickUseCase")
  public static void injectWebinarNotifyMeClickUseCase(WebinarHomeFragment instance,
      Lazy<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCase) {
    instance.webinarNotifyMeClickUseCase = webinarNotifyMeClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.handleShareActionUseCase")
  public static void injectHandleShareActionUseCase(WebinarHomeFragment instance,
      Lazy<HandleShareActionUseCase> handleShareActionUseCase) {
    instance.handleShareActionUseCase = handleShareActionUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.grInteractor")
  public static void injectGrInteractor(WebinarHomeFragment instance, Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  /**
   * Takes a resolved instance, matching the immediate get() in injectMembers, while most other
   * inject methods here take a Lazy.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(WebinarHomeFragment instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(WebinarHomeFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.localizationManager")
  public static void injectLocalizationManager(WebinarHomeFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  /**
   * Stores the Lazy handle itself, so the use case is built only when the fragment calls get() on
   * it.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment.formatUseCase")
  public static void injectFormatUseCase(WebinarHomeFragment instance,
      Lazy<FormatCountUseCase> formatUseCase) {
    instance.formatUseCase = formatUseCase;
  }
}
