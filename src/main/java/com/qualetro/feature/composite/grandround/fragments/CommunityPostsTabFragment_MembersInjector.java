/*
 * Fills the six injectable fields of a CommunityPostsTabFragment from Dagger providers. Only the
 * composite adapter manager factory is resolved when injectMembers runs. The interactor, player
 * controller, localization manager, media player pool manager and layout click use case are each
 * wrapped with DoubleCheck.lazy, so none of them is created until the fragment first calls get()
 * on its wrapper. Each value then reaches the fragment through a public static setter that assigns
 * one field.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.factory.CommunityPostTabCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;
import com.qualetro.media.player.MediaPlayerPoolManager;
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
public final class CommunityPostsTabFragment_MembersInjector implements MembersInjector<CommunityPostsTabFragment> {
  /**
   * This provides the nested Factory type rather than the manager itself, so the fragment receives
   * the factory object, not a CommunityPostTabCompositeAdapterManager.
   */
  private final Provider<CommunityPostTabCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<MediaPlayerPoolManager> poolManagerProvider;

  private final Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider;

  public CommunityPostsTabFragment_MembersInjector(
      Provider<CommunityPostTabCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MediaPlayerPoolManager> poolManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider) {
    this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.poolManagerProvider = poolManagerProvider;
    this.grLayoutClickUseCaseProvider = grLayoutClickUseCaseProvider;
  }

  public static MembersInjector<CommunityPostsTabFragment> create(
      Provider<CommunityPostTabCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MediaPlayerPoolManager> poolManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider) {
    return new CommunityPostsTabFragment_MembersInjector(compositeAdapterManagerFactoryProvider, grInteractorProvider, playerControllerProvider, localizationManagerProvider, poolManagerProvider, grLayoutClickUseCaseProvider);
  }

  @Override
  public void injectMembers(CommunityPostsTabFragment instance) {
    // This is the only eager resolution here: the factory instance exists as soon as injection
    // finishes, while every later field holds only a wrapper.
    injectCompositeAdapterManagerFactory(instance, compositeAdapterManagerFactoryProvider.get());
    // Each DoubleCheck.lazy call makes its own wrapper, so the cached value belongs to this
    // fragment instance. A second fragment gets separate wrappers, and a separate object unless
    // the binding is scoped.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectPlayerController(instance, DoubleCheck.lazy(playerControllerProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    // If the fragment never calls get() on the pool manager wrapper, its provider is never called
    // and no MediaPlayerPoolManager is built for this injection.
    injectPoolManager(instance, DoubleCheck.lazy(poolManagerProvider));
    injectGrLayoutClickUseCase(instance, DoubleCheck.lazy(grLayoutClickUseCaseProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment.compositeAdapterManagerFactory")
  public static void injectCompositeAdapterManagerFactory(CommunityPostsTabFragment instance,
      CommunityPostTabCompositeAdapterManager.Factory compositeAdapterManagerFactory) {
    instance.compositeAdapterManagerFactory = compositeAdapterManagerFactory;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment.grInteractor")
  public static void injectGrInteractor(CommunityPostsTabFragment instance,
      Lazy<GRInteractor> grInteractor) {
    // Storing the Lazy rather than a GRInteractor means fragment code reaches the interactor
    // through get(), which resolves it on the first call and caches it.
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment.playerController")
  public static void injectPlayerController(CommunityPostsTabFragment instance,
      Lazy<PlayerController> playerController) {
    // The first get() on this wrapper runs the provider. Even when several threads make that first
    // call at once, DoubleCheck still produces a single cached instance.
    instance.playerController = playerController;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment.localizationManager")
  public static void injectLocalizationManager(CommunityPostsTabFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment.poolManager")
  public static void injectPoolManager(CommunityPostsTabFragment instance,
      Lazy<MediaPlayerPoolManager> poolManager) {
    instance.poolManager = poolManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment.grLayoutClickUseCase")
  public static void injectGrLayoutClickUseCase(CommunityPostsTabFragment instance,
      Lazy<GRLayoutClickUseCase> grLayoutClickUseCase) {
    // Like the other setters, this is a plain field write with no checks, so calling it again
    // replaces the earlier wrapper.
    instance.grLayoutClickUseCase = grLayoutClickUseCase;
  }
}
