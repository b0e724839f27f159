/*
 * Adapts ExoModule's cacheDataSource method into a Dagger Factory. get() resolves a SimpleCache
 * and a DefaultHttpDataSource.Factory from their providers and passes both, together with the
 * module instance, to the static cacheDataSource helper. That helper calls the module and rejects
 * a null result. The Singleton scope metadata records the binding's scope, and no caching happens
 * in this class itself.
 */
package com.qualetro.media.player.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ExoModule_CacheDataSourceFactory implements Factory<CacheDataSource.Factory> {
  private final ExoModule module;

  private final Provider<SimpleCache> cacheProvider;

  private final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public ExoModule_CacheDataSourceFactory(ExoModule module, Provider<SimpleCache> cacheProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // The providers are called in argument order, cache first and then the HTTP source factory,
    // each time get() runs.
    return cacheDataSource(module, cacheProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static ExoModule_CacheDataSourceFactory create(ExoModule module,
      Provider<SimpleCache> cacheProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new ExoModule_CacheDataSourceFactory(module, cacheProvider, httpDataSourceFactoryProvider);
  }

  public static CacheDataSource.Factory cacheDataSource(ExoModule instance, SimpleCache cache,
      DefaultHttpDataSource.Factory httpDataSourceFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a provides-method cannot inject null into consumers.
    return Preconditions.checkNotNullFromProvides(instance.cacheDataSource(cache, httpDataSourceFactory));
  }
}
