/*
 * Creates VideoPlayerControllerImpl objects for Dagger, each wired to a MediaPlayerPoolManager
 * obtained from the stored provider when get() runs. newInstance() is the direct constructor path,
 * which takes an already-resolved pool manager.
 */
package com.qualetro.media.player.controller.impl;

import com.qualetro.media.player.MediaPlayerPoolManager;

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
public final class VideoPlayerControllerImpl_Factory implements Factory<VideoPlayerControllerImpl> {
  private final Provider<MediaPlayerPoolManager> poolManagerProvider;

  public VideoPlayerControllerImpl_Factory(
      Provider<MediaPlayerPoolManager> poolManagerProvider) {
    this.poolManagerProvider = poolManagerProvider;
  }

  @Override
  public VideoPlayerControllerImpl get() {
    // The pool manager is requested per call. Its own factory in this document carries Singleton
    // scope metadata, so controllers are expected to share one manager.
    return newInstance(poolManagerProvider.get());
  }

  public static VideoPlayerControllerImpl_Factory create(
      Provider<MediaPlayerPoolManager> poolManagerProvider) {
    return new VideoPlayerControllerImpl_Factory(poolManagerProvider);
  }

  public static VideoPlayerControllerImpl newInstance(MediaPlayerPoolManager poolManager) {
    return new VideoPlayerControllerImpl(poolManager);
  }
}
