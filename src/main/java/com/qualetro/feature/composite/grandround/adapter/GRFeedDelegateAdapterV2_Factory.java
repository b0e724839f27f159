/*
 * Builds GRFeedDelegateAdapterV2 objects for dependency injection from ten providers handed in at
 * construction. The constructor and create only store the providers. The work happens in get(),
 * which resolves six providers to concrete objects, passes the other four through unresolved, and
 * then calls newInstance, which only invokes the adapter's constructor. newInstance can also be
 * called directly with ready-made arguments, bypassing the stored providers. The fields never
 * change after construction, so one factory can serve any number of get() calls.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase;
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata add nothing at runtime; get() reaches newInstance, which
 * always uses new, so every call yields a distinct adapter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRFeedDelegateAdapterV2_Factory implements Factory<GRFeedDelegateAdapterV2> {
  /**
   * The comment, poll, speciality item and image loader providers are never called by this
   * factory. They reach the adapter as providers, so the adapter decides when, and how often,
   * those objects are obtained.
   */
  private final Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider;

  private final Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider;

  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This field and the five after it are resolved on every get() call, and the adapter receives
   * the resulting objects rather than providers.
   */
  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider;

  private final Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider;

  /**
   * Only stores references; no provider is called here, so constructing the factory creates none
   * of the dependencies. A null provider is stored as is, and for the six resolved in get() it
   * surfaces there as a NullPointerException.
   */
  public GRFeedDelegateAdapterV2_Factory(
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider) {
    this.grFeedCommentDelegateAdapterProvider = grFeedCommentDelegateAdapterProvider;
    this.grFeedPollDelegateAdapterProvider = grFeedPollDelegateAdapterProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.getKeeperMediaTypeUseCaseProvider = getKeeperMediaTypeUseCaseProvider;
    this.dxCardAdapterClickUseCaseProvider = dxCardAdapterClickUseCaseProvider;
  }

  @Override
  public GRFeedDelegateAdapterV2 get() {
    // Java evaluates arguments left to right, so playerControllerProvider.get() runs first and
    // dxCardAdapterClickUseCaseProvider.get() runs last. If one of them throws, the later
    // providers are not asked and no adapter is built.
    return newInstance(grFeedCommentDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, specialityItemDelegateAdapterProvider, imageLoaderProvider, playerControllerProvider.get(), grInteractorProvider.get(), localizationManagerProvider.get(), getSpecialityListUseCaseProvider.get(), getKeeperMediaTypeUseCaseProvider.get(), dxCardAdapterClickUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks or
   * caching and returns a new factory on each call.
   */
  public static GRFeedDelegateAdapterV2_Factory create(
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider) {
    return new GRFeedDelegateAdapterV2_Factory(grFeedCommentDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, specialityItemDelegateAdapterProvider, imageLoaderProvider, playerControllerProvider, grInteractorProvider, localizationManagerProvider, getSpecialityListUseCaseProvider, getKeeperMediaTypeUseCaseProvider, dxCardAdapterClickUseCaseProvider);
  }

  /**
   * The parameters are javax.inject.Provider while the fields are dagger.internal.Provider; get()
   * passes the fields in, so the dagger type is accepted here. The first four stay lazy providers
   * and the last six are plain objects, in exactly the order the adapter constructor takes them.
   */
  public static GRFeedDelegateAdapterV2 newInstance(
      javax.inject.Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      javax.inject.Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider, PlayerController playerController,
      GRInteractor grInteractor, LocalizationManager localizationManager,
      GetSpecialityListUseCase getSpecialityListUseCase,
      GetKeeperMediaTypeUseCase getKeeperMediaTypeUseCase,
      DxCardAdapterClickUseCase dxCardAdapterClickUseCase) {
    return new GRFeedDelegateAdapterV2(grFeedCommentDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, specialityItemDelegateAdapterProvider, imageLoaderProvider, playerController, grInteractor, localizationManager, getSpecialityListUseCase, getKeeperMediaTypeUseCase, dxCardAdapterClickUseCase);
  }
}
