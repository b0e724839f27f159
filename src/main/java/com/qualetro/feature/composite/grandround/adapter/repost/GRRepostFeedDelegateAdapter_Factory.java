/*
 * Builds GRRepostFeedDelegateAdapter objects from five providers, but treats them in two ways. The
 * media preview adapter, poll adapter and image loader providers are handed on unresolved, so the
 * adapter decides when to obtain those. The player controller and interactor are resolved on every
 * get() call and handed in as objects, so each adapter is fixed to the instances it was given at
 * construction. Whether two adapters end up sharing those instances depends on how the providers
 * were bound. The factory keeps only the five provider fields.
 */
package com.qualetro.feature.composite.grandround.adapter.repost;

import com.qualetro.feature.composite.grandround.adapter.GRMediaPreviewDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter;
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
public final class GRRepostFeedDelegateAdapter_Factory implements Factory<GRRepostFeedDelegateAdapter> {
  private final Provider<GRMediaPreviewDelegateAdapter> grMediaImageDelegateAdapterProvider;

  private final Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public GRRepostFeedDelegateAdapter_Factory(
      Provider<GRMediaPreviewDelegateAdapter> grMediaImageDelegateAdapterProvider,
      Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.grMediaImageDelegateAdapterProvider = grMediaImageDelegateAdapterProvider;
    this.grFeedPollDelegateAdapterProvider = grFeedPollDelegateAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public GRRepostFeedDelegateAdapter get() {
    // Java evaluates arguments left to right, so the player controller is requested before the
    // interactor. If either get() throws, the exception leaves this method and no adapter is
    // built.
    return newInstance(grMediaImageDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, imageLoaderProvider, playerControllerProvider.get(), grInteractorProvider.get());
  }

  public static GRRepostFeedDelegateAdapter_Factory create(
      Provider<GRMediaPreviewDelegateAdapter> grMediaImageDelegateAdapterProvider,
      Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new GRRepostFeedDelegateAdapter_Factory(grMediaImageDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, imageLoaderProvider, playerControllerProvider, grInteractorProvider);
  }

  /**
   * The first three parameters are providers and the last two are already-resolved objects. A
   * direct caller must therefore obtain the player controller and interactor itself before
   * calling.
   */
  public static GRRepostFeedDelegateAdapter newInstance(
      javax.inject.Provider<GRMediaPreviewDelegateAdapter> grMediaImageDelegateAdapterProvider,
      javax.inject.Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      PlayerController playerController, GRInteractor grInteractor) {
    return new GRRepostFeedDelegateAdapter(grMediaImageDelegateAdapterProvider, grFeedPollDelegateAdapterProvider, imageLoaderProvider, playerController, grInteractor);
  }
}
