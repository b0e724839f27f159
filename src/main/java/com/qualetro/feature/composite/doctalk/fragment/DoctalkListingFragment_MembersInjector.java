/*
 * Fills the injected fields of a DoctalkListingFragment from five providers. injectMembers wraps
 * the adapter manager, localization manager and layout click use case providers in
 * DoubleCheck.lazy, so those objects are built only on their first Lazy.get() and then reused. The
 * GRInteractor and PlayerController are resolved at once. Each static inject method assigns one
 * field directly. Those fields therefore cannot be private, and the methods can be called one at a
 * time apart from injectMembers.
 */
package com.qualetro.feature.composite.doctalk.fragment;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.doctalk.adapter.factory.DoctalkCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.doctalk.DoctalkLayoutClickUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoctalkListingFragment_MembersInjector implements MembersInjector<DoctalkListingFragment> {
  // Provider fields are fixed at construction. Only injectMembers reads them; the static inject
  // methods take ready-made values instead.
  private final Provider<DoctalkCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<DoctalkLayoutClickUseCase> doctalkLayoutClickUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public DoctalkListingFragment_MembersInjector(
      Provider<DoctalkCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DoctalkLayoutClickUseCase> doctalkLayoutClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.doctalkLayoutClickUseCaseProvider = doctalkLayoutClickUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<DoctalkListingFragment> create(
      Provider<DoctalkCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DoctalkLayoutClickUseCase> doctalkLayoutClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new DoctalkListingFragment_MembersInjector(compositeAdapterManagerProvider, localizationManagerProvider, doctalkLayoutClickUseCaseProvider, grInteractorProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(DoctalkListingFragment instance) {
    // DoubleCheck.lazy builds a new memoizing Lazy on each injectMembers call. Each fragment
    // instance therefore caches its own value, and two fragments share one object only if the
    // underlying provider is scoped.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectDoctalkLayoutClickUseCase(instance, DoubleCheck.lazy(doctalkLayoutClickUseCaseProvider));
    // These two providers run during injection, so the cost of building these objects, or any
    // failure in doing so, shows up at attach time rather than on first use.
    injectGrInteractor(instance, grInteractorProvider.get());
    injectPlayerController(instance, playerControllerProvider.get());
  }

  // The annotation names the exact field that is written. If the field in DoctalkListingFragment
  // is renamed or retyped, this method and its signature string must change with it.
  @InjectedFieldSignature("com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(DoctalkListingFragment instance,
      Lazy<DoctalkCompositeAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment.localizationManager")
  public static void injectLocalizationManager(DoctalkListingFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment.doctalkLayoutClickUseCase")
  public static void injectDoctalkLayoutClickUseCase(DoctalkListingFragment instance,
      Lazy<DoctalkLayoutClickUseCase> doctalkLayoutClickUseCase) {
    instance.doctalkLayoutClickUseCase = doctalkLayoutClickUseCase;
  }

  // Unlike the three methods above, this method and injectPlayerController take plain instances,
  // not Lazy, matching the eager get() calls in injectMembers.
  @InjectedFieldSignature("com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment.grInteractor")
  public static void injectGrInteractor(DoctalkListingFragment instance, GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment.playerController")
  public static void injectPlayerController(DoctalkListingFragment instance,
      PlayerController playerController) {
    instance.playerController = playerController;
  }
}
