/*
 * Builds FeedVideoPreloader objects for Dagger from a SimpleCache and a
 * DefaultHttpDataSource.Factory, each fetched from its Provider only when get runs. ScopeMetadata
 * marks the binding as Singleton, but this factory keeps no instance and builds a new preloader on
 * each get, so reusing one object depends on whoever caches the result.
 */
package com.qualetro.media.player.preload;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeedVideoPreloader_Factory implements Factory<FeedVideoPreloader> {
  private final Provider<SimpleCache> cacheProvider;

  private final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public FeedVideoPreloader_Factory(Provider<SimpleCache> cacheProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.cacheProvider = cacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public FeedVideoPreloader get() {
    // Java evaluates the arguments left to right, so the cache is resolved first and any failure
    // building it surfaces before the data source factory is requested.
    return newInstance(cacheProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static FeedVideoPreloader_Factory create(Provider<SimpleCache> cacheProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new FeedVideoPreloader_Factory(cacheProvider, httpDataSourceFactoryProvider);
  }

  /**
   * Skips the providers, so code that already holds both objects can build a preloader directly.
   */
  public static FeedVideoPreloader newInstance(SimpleCache cache,
      DefaultHttpDataSource.Factory httpDataSourceFactory) {
    return new FeedVideoPreloader(cache, httpDataSourceFactory);
  }
}
