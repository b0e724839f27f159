/*
 * Builds GrWebinarSingleItemDelegateAdapter instances for Dagger from an ImageLoader provider and
 * a PlayerController provider. The two are handled differently: the image loader provider is
 * forwarded unresolved, while the player controller is resolved on every get(). Each adapter
 * therefore starts with a concrete controller, and the timing of image loader access is left to
 * the adapter.
 */
package com.qualetro.feature.composite.grandround.adapter;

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
public final class GrWebinarSingleItemDelegateAdapter_Factory implements Factory<GrWebinarSingleItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public GrWebinarSingleItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  @Override
  public GrWebinarSingleItemDelegateAdapter get() {
    // playerControllerProvider.get() runs once per build. Whether adapters share a controller
    // depends on how PlayerController is bound. The ImageLoader provider is handed over as is,
    // without a get() call.
    return newInstance(imageLoaderProvider, playerControllerProvider.get());
  }

  public static GrWebinarSingleItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new GrWebinarSingleItemDelegateAdapter_Factory(imageLoaderProvider, playerControllerProvider);
  }

  /**
   * Mixed signature matching what get() supplies: a javax.inject.Provider for the image loader and
   * an already resolved PlayerController.
   */
  public static GrWebinarSingleItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider, PlayerController playerController) {
    return new GrWebinarSingleItemDelegateAdapter(imageLoaderProvider, playerController);
  }
}
