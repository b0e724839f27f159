/*
 * Builds GrRepostDocTalkDelegateAdapter objects from an image loader provider and a player
 * controller provider. Each get() resolves the player controller once and passes that object in,
 * but hands over the image loader provider unresolved. A new adapter is constructed on every call.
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
public final class GrRepostDocTalkDelegateAdapter_Factory implements Factory<GrRepostDocTalkDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public GrRepostDocTalkDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  @Override
  public GrRepostDocTalkDelegateAdapter get() {
    // The player controller is fetched afresh for each adapter built, while the image loader is
    // left for the adapter to obtain later.
    return newInstance(imageLoaderProvider, playerControllerProvider.get());
  }

  public static GrRepostDocTalkDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new GrRepostDocTalkDelegateAdapter_Factory(imageLoaderProvider, playerControllerProvider);
  }

  /**
   * A direct caller supplies a ready PlayerController but only a provider for the image loader.
   */
  public static GrRepostDocTalkDelegateAdapter newInstance(javax.inject.Provider<ImageLoader> imageLoaderProvider,
      PlayerController playerController) {
    return new GrRepostDocTalkDelegateAdapter(imageLoaderProvider, playerController);
  }
}
