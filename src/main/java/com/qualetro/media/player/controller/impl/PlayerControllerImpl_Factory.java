/*
 * Builds PlayerControllerImpl objects for Dagger by resolving a MediaPlayer from the stored
 * provider and handing it to the controller's constructor. Unlike the dependency-free mapper
 * factories, each create() call allocates a new factory, because it keeps the provider as state.
 */
package com.qualetro.media.player.controller.impl;

import com.qualetro.media.player.MediaPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerControllerImpl_Factory implements Factory<PlayerControllerImpl> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public PlayerControllerImpl_Factory(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public PlayerControllerImpl get() {
    // The provider is queried again on every get(), so whether controllers share one MediaPlayer
    // depends on how that binding is scoped.
    return newInstance(mediaPlayerProvider.get());
  }

  public static PlayerControllerImpl_Factory create(
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new PlayerControllerImpl_Factory(mediaPlayerProvider);
  }

  public static PlayerControllerImpl newInstance(MediaPlayer mediaPlayer) {
    return new PlayerControllerImpl(mediaPlayer);
  }
}
