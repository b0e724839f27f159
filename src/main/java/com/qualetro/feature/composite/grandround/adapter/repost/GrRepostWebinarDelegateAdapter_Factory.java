/*
 * Builds GrRepostWebinarDelegateAdapter objects from an image loader provider and a player
 * controller provider. On each get(), the player controller is resolved to an object while the
 * image loader stays a provider. This lets the adapter obtain image loaders on demand while using
 * one controller fixed at construction.
 */
package com.qualetro.feature.composite.grandround.adapter.repost;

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
public final class GrRepostWebinarDelegateAdapter_Factory implements Factory<GrRepostWebinarDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public GrRepostWebinarDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  @Override
  public GrRepostWebinarDelegateAdapter get() {
    // If the player controller provider throws, get() fails before any adapter is constructed.
    return newInstance(imageLoaderProvider, playerControllerProvider.get());
  }

  public static GrRepostWebinarDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new GrRepostWebinarDelegateAdapter_Factory(imageLoaderProvider, playerControllerProvider);
  }

  /**
   * The constructor receives the image loader provider and then the resolved controller, in that
   * order.
   */
  public static GrRepostWebinarDelegateAdapter newInstance(javax.inject.Provider<ImageLoader> imageLoaderProvider,
      PlayerController playerController) {
    return new GrRepostWebinarDelegateAdapter(imageLoaderProvider, playerController);
  }
}
