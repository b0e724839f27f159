/*
 * Assembles ExoPlayerImpl instances for Dagger from four dependencies: the application Context, a
 * MediaPlayerEventListener, a CacheDataSource.Factory and a LoadControl. get() resolves each
 * provider and passes the values to newInstance(), which calls the constructor directly. The cache
 * data source factory and load control come from ExoModule bindings in this document that carry
 * Singleton scope metadata, while this binding has none.
 */
package com.qualetro.media.player.exo;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.qualetro.media.player.listener.MediaPlayerEventListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means every get() constructs a distinct ExoPlayerImpl. The qualifier entry
 * applies to the Context dependency.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoPlayerImpl_Factory implements Factory<ExoPlayerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaPlayerEventListener> mediaPlayerEventListenerProvider;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  private final Provider<LoadControl> loadControlProvider;

  public ExoPlayerImpl_Factory(Provider<Context> contextProvider,
      Provider<MediaPlayerEventListener> mediaPlayerEventListenerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      Provider<LoadControl> loadControlProvider) {
    this.contextProvider = contextProvider;
    this.mediaPlayerEventListenerProvider = mediaPlayerEventListenerProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
    this.loadControlProvider = loadControlProvider;
  }

  @Override
  public ExoPlayerImpl get() {
    // The lookups run in constructor-argument order: context, listener, cache data source factory,
    // then load control. An exception from an earlier provider skips the later ones.
    return newInstance(contextProvider.get(), mediaPlayerEventListenerProvider.get(), cacheDataSourceFactoryProvider.get(), loadControlProvider.get());
  }

  public static ExoPlayerImpl_Factory create(Provider<Context> contextProvider,
      Provider<MediaPlayerEventListener> mediaPlayerEventListenerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider,
      Provider<LoadControl> loadControlProvider) {
    return new ExoPlayerImpl_Factory(contextProvider, mediaPlayerEventListenerProvider, cacheDataSourceFactoryProvider, loadControlProvider);
  }

  // Takes already-resolved values, so callers outside Dagger can build a player with the same
  // constructor wiring.
  public static ExoPlayerImpl newInstance(Context context,
      MediaPlayerEventListener mediaPlayerEventListener,
      CacheDataSource.Factory cacheDataSourceFactory, LoadControl loadControl) {
    return new ExoPlayerImpl(context, mediaPlayerEventListener, cacheDataSourceFactory, loadControl);
  }
}
