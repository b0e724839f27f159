/*
 * Fills the five injectable fields of a WebinarListingFragment from providers handed in through
 * create or the constructor. injectMembers writes the fields in a fixed order. The adapter
 * manager, localization manager and click use case are wrapped in DoubleCheck.lazy, so each is
 * built only on its first get() and then reused by that fragment. The interactor and player
 * controller are resolved right away. Each static inject method writes a single field and can also
 * be called on its own with a value supplied by the caller.
 */
package com.qualetro.feature.composite.webinar.fragment;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.webinar.WebinarLayoutClickUseCase;
import com.qualetro.feature.composite.webinar.adapter.factory.WebinarCompositeAdapterManager;
import com.qualetro.media.player.controller.PlayerController;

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
public final class WebinarListingFragment_MembersInjector implements MembersInjector<WebinarListingFragment> {
  // Providers are only held here; each is asked for a value inside injectMembers, once per
  // fragment injected, and never at construction.
  private final Provider<WebinarCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<WebinarLayoutClickUseCase> webinarLayoutClickUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public WebinarListingFragment_MembersInjector(
      Provider<WebinarCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarLayoutClickUseCase> webinarLayoutClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<PlayerController> playerControllerProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.webinarLayoutClickUseCaseProvider = webinarLayoutClickUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  // Does the same as the constructor, with the same argument order; the injector keeps no
  // per-fragment state, so one instance can inject many fragments.
  public static MembersInjector<WebinarListingFragment> create(
      Provider<WebinarCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<WebinarLayoutClickUseCase> webinarLayoutClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<PlayerController> playerControllerProvider) {
    return new WebinarListingFragment_MembersInjector(compositeAdapterManagerProvider, localizationManagerProvider, webinarLayoutClickUseCaseProvider, grInteractorProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(WebinarListingFragment instance) {
    // Each call creates a fresh DoubleCheck.lazy, so every fragment gets its own memoized holder;
    // two fragments share a cached value only when the underlying provider itself returns a shared
    // instance.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectWebinarLayoutClickUseCase(instance, DoubleCheck.lazy(webinarLayoutClickUseCaseProvider));
    // Resolved eagerly: get() runs during injection, so a failure while building the interactor or
    // player controller shows up here rather than on first use.
    injectGrInteractor(instance, grInteractorProvider.get());
    injectPlayerController(instance, playerControllerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(WebinarListingFragment instance,
      Lazy<WebinarCompositeAdapterManager> compositeAdapterManager) {
    // Direct field assignment, so the field cannot be private; the Lazy wrapper is stored, not the
    // value it would produce.
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment.localizationManager")
  public static void injectLocalizationManager(WebinarListingFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment.webinarLayoutClickUseCase")
  public static void injectWebinarLayoutClickUseCase(WebinarListingFragment instance,
      Lazy<WebinarLayoutClickUseCase> webinarLayoutClickUseCase) {
    instance.webinarLayoutClickUseCase = webinarLayoutClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment.grInteractor")
  public static void injectGrInteractor(WebinarListingFragment instance, GRInteractor grInteractor) {
    // Unlike the lazy setters above, this stores an instance that has already been built.
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment.playerController")
  public static void injectPlayerController(WebinarListingFragment instance,
      PlayerController playerController) {
    instance.playerController = playerController;
  }
}
