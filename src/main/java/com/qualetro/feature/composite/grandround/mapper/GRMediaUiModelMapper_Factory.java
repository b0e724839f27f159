/*
 * Supplies GRMediaUiModelMapper instances for Dagger. Each is built around a PlayerController
 * taken from the stored provider at get() time and passed to the constructor through
 * newInstance().
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRMediaUiModelMapper_Factory implements Factory<GRMediaUiModelMapper> {
  private final Provider<PlayerController> playerControllerProvider;

  public GRMediaUiModelMapper_Factory(Provider<PlayerController> playerControllerProvider) {
    this.playerControllerProvider = playerControllerProvider;
  }

  @Override
  public GRMediaUiModelMapper get() {
    // The PlayerController is requested anew on every call; whether callers share one controller
    // is decided by its provider, not here.
    return newInstance(playerControllerProvider.get());
  }

  public static GRMediaUiModelMapper_Factory create(
      Provider<PlayerController> playerControllerProvider) {
    return new GRMediaUiModelMapper_Factory(playerControllerProvider);
  }

  public static GRMediaUiModelMapper newInstance(PlayerController playerController) {
    return new GRMediaUiModelMapper(playerController);
  }
}
