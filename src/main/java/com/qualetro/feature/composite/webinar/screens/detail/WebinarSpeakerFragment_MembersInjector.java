/*
 * Fills the dependency fields of a WebinarSpeakerFragment from eight providers given to the
 * constructor or to create(). injectMembers hands six dependencies over as Lazy handles, which put
 * off building their value until the fragment first asks for it. It resolves the navigation use
 * case and the adapter manager at once. Each field is written through a public static inject
 * method, so one assignment can also be made by itself without building the injector.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.webinar.adapters.manager.SpeakerDetailAdapterManager;
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase;
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase;
import com.qualetro.feature.composite.webinar.usecase.WebinarAdapterClickUseCase;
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
public final class WebinarSpeakerFragment_MembersInjector implements MembersInjector<WebinarSpeakerFragment> {
  /**
   * Each provider is kept unresolved, and nothing is obtained from it until injectMembers runs.
   * Building the injector therefore creates no dependencies.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  private final Provider<SpeakerDetailAdapterManager> adapterManagerProvider;

  private final Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<WebinarAdapterClickUseCase> webinarAdapterClickUseCaseProvider;

  /**
   * Takes the providers by position, and create() passes its arguments in this same order.
   */
  public WebinarSpeakerFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<SpeakerDetailAdapterManager> adapterManagerProvider,
      Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarAdapterClickUseCase> webinarAdapterClickUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.horizontalListAdapterClickUseCaseProvider = horizontalListAdapterClickUseCaseProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
    this.adapterManagerProvider = adapterManagerProvider;
    this.handleShareActionUseCaseProvider = handleShareActionUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.webinarAdapterClickUseCaseProvider = webinarAdapterClickUseCaseProvider;
  }

  /**
   * Passes its eight providers to the constructor unchanged and in the same order, and returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<WebinarSpeakerFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCaseProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<SpeakerDetailAdapterManager> adapterManagerProvider,
      Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<WebinarAdapterClickUseCase> webinarAdapterClickUseCaseProvider) {
    return new WebinarSpeakerFragment_MembersInjector(localizationManagerProvider, horizontalListAdapterClickUseCaseProvider, webinarNavigationUsecaseProvider, maskHandlerUseCaseProvider, adapterManagerProvider, handleShareActionUseCaseProvider, grInteractorProvider, webinarAdapterClickUseCaseProvider);
  }

  /**
   * Each call overwrites all eight fields. A second call on the same fragment replaces the earlier
   * Lazy handles with new ones, and values already cached in the old handles are not carried over.
   */
  @Override
  public void injectMembers(WebinarSpeakerFragment instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and then returns the cached value. For example, the localization manager is never created if
    // the fragment never reads it.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectHorizontalListAdapterClickUseCase(instance, DoubleCheck.lazy(horizontalListAdapterClickUseCaseProvider));
    // get() is called here, during injection, so the navigation use case exists as soon as
    // injectMembers returns. A failure while building it shows up now rather than at first use.
    injectWebinarNavigationUsecase(instance, webinarNavigationUsecaseProvider.get());
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
    // The adapter manager is also resolved at once and stored as a plain instance, not as a Lazy.
    injectAdapterManager(instance, adapterManagerProvider.get());
    injectHandleShareActionUseCase(instance, DoubleCheck.lazy(handleShareActionUseCaseProvider));
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectWebinarAdapterClickUseCase(instance, DoubleCheck.lazy(webinarAdapterClickUseCaseProvider));
  }

  /**
   * Makes one direct field write with no null check, so the target field must be visible from this
   * package. The annotation records the fully qualified field that is set.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment.localizationManager")
  public static void injectLocalizationManager(WebinarSpeakerFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment.horizontalListAdapterClickUseCase")
  public static void injectHorizontalListAdapterClickUseCase(WebinarSpeakerFragment instance,
      Lazy<HorizontalListAdapterClickUseCase> horizontalListAdapterClickUseCase) {
    instance.horizontalListAdapterClickUseCase = horizontalListAdapterClickUseCase;
  }

  /**
   * Takes a resolved instance rather than a Lazy, matching the immediate get() in injectMembers. A
   * null passed here is stored as it is.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment.webinarNavigationUsecase")
  public static void injectWebinarNavigationUsecase(WebinarSpeakerFragment instance,
      WebinarNavigationUsecase webinarNavigationUsecase) {
    instance.webinarNavigationUsecase = webinarNavigationUsecase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(WebinarSpeakerFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }

  /**
   * The field receives the instance itself, so every reader shares the object resolved during
   * injectMembers.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment.adapterManager")
  public static void injectAdapterManager(WebinarSpeakerFragment instance,
      SpeakerDetailAdapterManager adapterManager) {
    instance.adapterManager = adapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment.handleShareActionUseCase")
  public static void injectHandleShareActionUseCase(WebinarSpeakerFragment instance,
      Lazy<HandleShareActionUseCase> handleShareActionUseCase) {
    instance.handleShareActionUseCase = handleShareActionUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment.grInteractor")
  public static void injectGrInteractor(WebinarSpeakerFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment.webinarAdapterClickUseCase")
  public static void injectWebinarAdapterClickUseCase(WebinarSpeakerFragment instance,
      Lazy<WebinarAdapterClickUseCase> webinarAdapterClickUseCase) {
    instance.webinarAdapterClickUseCase = webinarAdapterClickUseCase;
  }
}
