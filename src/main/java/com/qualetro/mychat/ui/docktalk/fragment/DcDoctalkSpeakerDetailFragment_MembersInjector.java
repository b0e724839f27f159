/*
 * Fills four injectable fields of a DcDoctalkSpeakerDetailFragment from providers held since
 * construction. injectMembers treats them two ways. The adapter manager and the layout click use
 * case are wrapped with DoubleCheck.lazy, so the fragment gets a Lazy that asks its provider only
 * on the first get() and then returns that same value. The interactor and player controller are
 * fetched at once. Each value goes in through its own static setter, which writes the fragment
 * field directly.
 */
package com.qualetro.mychat.ui.docktalk.fragment;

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
public final class DcDoctalkSpeakerDetailFragment_MembersInjector implements MembersInjector<DcDoctalkSpeakerDetailFragment> {
  // Read only through a DoubleCheck wrapper, so nothing is built from it during injection itself.
  private final Provider<DoctalkCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<DoctalkLayoutClickUseCase> doctalkLayoutClickUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<PlayerController> playerControllerProvider;

  // Only stores the four providers without calling them; no dependency is created until
  // injectMembers runs.
  public DcDoctalkSpeakerDetailFragment_MembersInjector(
      Provider<DoctalkCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<DoctalkLayoutClickUseCase> doctalkLayoutClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.doctalkLayoutClickUseCaseProvider = doctalkLayoutClickUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<DcDoctalkSpeakerDetailFragment> create(
      Provider<DoctalkCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<DoctalkLayoutClickUseCase> doctalkLayoutClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new DcDoctalkSpeakerDetailFragment_MembersInjector(compositeAdapterManagerProvider, doctalkLayoutClickUseCaseProvider, grInteractorProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(DcDoctalkSpeakerDetailFragment instance) {
    // A new Lazy is made on each injection, so injecting two fragments gives two wrappers, and
    // each caches its own first result from the provider.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    injectDoctalkLayoutClickUseCase(instance, DoubleCheck.lazy(doctalkLayoutClickUseCaseProvider));
    // These two are resolved eagerly, so a failure while building either one surfaces during
    // injection rather than on first use.
    injectGrInteractor(instance, grInteractorProvider.get());
    injectPlayerController(instance, playerControllerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(DcDoctalkSpeakerDetailFragment instance,
      Lazy<DoctalkCompositeAdapterManager> compositeAdapterManager) {
    // Stores the wrapper, not the manager; the fragment must call get() to reach it, and the first
    // such call triggers the provider.
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment.doctalkLayoutClickUseCase")
  public static void injectDoctalkLayoutClickUseCase(DcDoctalkSpeakerDetailFragment instance,
      Lazy<DoctalkLayoutClickUseCase> doctalkLayoutClickUseCase) {
    instance.doctalkLayoutClickUseCase = doctalkLayoutClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment.grInteractor")
  public static void injectGrInteractor(DcDoctalkSpeakerDetailFragment instance,
      GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment.playerController")
  public static void injectPlayerController(DcDoctalkSpeakerDetailFragment instance,
      PlayerController playerController) {
    // Overwrites whatever the field holds, so calling this after injectMembers replaces the
    // injected controller.
    instance.playerController = playerController;
  }
}
