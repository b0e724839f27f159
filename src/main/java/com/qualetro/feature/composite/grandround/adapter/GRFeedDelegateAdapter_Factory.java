/*
 * Builds GRFeedDelegateAdapter objects from five providers. get() hands the comment, poll and
 * image loader providers to the adapter unresolved, and resolves only the player controller and
 * the interactor. newInstance then calls the adapter constructor. Each get() produces a new
 * adapter, and the stored providers never change after construction.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRFeedDelegateAdapter_Factory implements Factory<GRFeedDelegateAdapter> {
  /**
   * This field and the next two are forwarded without being called, leaving it to the adapter to
   * obtain comment adapters, poll adapters and image loaders when it needs them.
   */
  private final Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider;

  private final Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This provider and grInteractorProvider are the only ones asked for an instance, once per get()
   * call.
   */
  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public GRFeedDelegateAdapter_Factory(
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.grFeedCommentDelegateAdapterProvider = grFeedCommentDelegateAdapterProvider;
    this.grFeedPollDelegateAdapterProvider = grFeedPollDelegateAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public GRFeedDelegateAdapter get() {
    // The player controller is requested before the interactor, because arguments are evaluated
    // left to right. An exception from the first means the second is never requested and no
    // adapter results.
    return newInstance(grFeedCommentDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, imageLoaderProvider, playerControllerProvider.get(), grInteractorProvider.get());
  }

  /**
   * Same parameters as the constructor; each call returns a separate factory, even for identical
   * providers.
   */
  public static GRFeedDelegateAdapter_Factory create(
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new GRFeedDelegateAdapter_Factory(grFeedCommentDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, imageLoaderProvider, playerControllerProvider, grInteractorProvider);
  }

  /**
   * Takes the two resolved objects directly, so a caller that already holds them can build the
   * adapter without any factory or Provider for those two.
   */
  public static GRFeedDelegateAdapter newInstance(
      javax.inject.Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      javax.inject.Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      PlayerController playerController, GRInteractor grInteractor) {
    return new GRFeedDelegateAdapter(grFeedCommentDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, imageLoaderProvider, playerController, grInteractor);
  }
}
