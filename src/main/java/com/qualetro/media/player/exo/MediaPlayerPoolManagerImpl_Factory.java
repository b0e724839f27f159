/*
 * Builds MediaPlayerPoolManagerImpl for Dagger and, unlike the other factories here, hands over
 * the MediaPlayer provider itself instead of a resolved player. The pool manager can therefore
 * request players whenever it needs them. Each request goes through the MediaPlayer binding.
 */
package com.qualetro.media.player.exo;

import com.qualetro.media.player.MediaPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaPlayerPoolManagerImpl_Factory implements Factory<MediaPlayerPoolManagerImpl> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public MediaPlayerPoolManagerImpl_Factory(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public MediaPlayerPoolManagerImpl get() {
    // The provider is passed through without calling get(), so no MediaPlayer is created while the
    // pool manager is being constructed.
    return newInstance(mediaPlayerProvider);
  }

  public static MediaPlayerPoolManagerImpl_Factory create(
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new MediaPlayerPoolManagerImpl_Factory(mediaPlayerProvider);
  }

  // The parameter is typed as javax.inject.Provider. The stored dagger.internal.Provider can be
  // passed because it is a subtype of that interface.
  public static MediaPlayerPoolManagerImpl newInstance(
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider) {
    return new MediaPlayerPoolManagerImpl(mediaPlayerProvider);
  }
}
