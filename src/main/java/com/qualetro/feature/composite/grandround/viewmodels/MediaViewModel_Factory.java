/*
 * Builds MediaViewModel for Dagger from a single PlayerController provider. get() resolves that
 * provider and passes the result to newInstance, which calls the constructor, so each call builds
 * a new MediaViewModel.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  private final Provider<PlayerController> playerControllerProvider;

  public MediaViewModel_Factory(Provider<PlayerController> playerControllerProvider) {
    this.playerControllerProvider = playerControllerProvider;
  }

  @Override
  public MediaViewModel get() {
    // The provider is asked on every call, not when the factory is created.
    return newInstance(playerControllerProvider.get());
  }

  public static MediaViewModel_Factory create(
      Provider<PlayerController> playerControllerProvider) {
    return new MediaViewModel_Factory(playerControllerProvider);
  }

  /**
   * Lets a caller that already holds a PlayerController build the view model directly, without a
   * provider.
   */
  public static MediaViewModel newInstance(PlayerController playerController) {
    return new MediaViewModel(playerController);
  }
}
