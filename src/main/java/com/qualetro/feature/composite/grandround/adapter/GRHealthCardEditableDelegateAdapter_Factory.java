/*
 * Creates GRHealthCardEditableDelegateAdapter objects. The image loader and image downloader reach
 * the adapter as providers it can call later, while a GradientDrawableCacheManager is resolved
 * inside get() and passed in as an object. The factory keeps no per-call state, so repeated get()
 * calls each yield an independent adapter that carries whatever cache manager its provider
 * returned for that call.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.core.cache.GradientDrawableCacheManager;
import com.qualetro.feature.core.image.downloader.ImageDownloader;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRHealthCardEditableDelegateAdapter_Factory implements Factory<GRHealthCardEditableDelegateAdapter> {
  /**
   * This field and imageDownloaderProvider are never called by the factory; only the adapter can
   * turn them into instances.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  /**
   * The one provider this factory resolves, on each get() call.
   */
  private final Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider;

  public GRHealthCardEditableDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.gradientDrawableCacheProvider = gradientDrawableCacheProvider;
  }

  @Override
  public GRHealthCardEditableDelegateAdapter get() {
    // Argument order must match the constructor: loader provider, then downloader provider, then
    // the resolved cache manager. Swapping the two providers would fail to compile, because their
    // types differ.
    return newInstance(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheProvider.get());
  }

  /**
   * A thin wrapper over the constructor; each call allocates a new factory.
   */
  public static GRHealthCardEditableDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<ImageDownloader> imageDownloaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider) {
    return new GRHealthCardEditableDelegateAdapter_Factory(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheProvider);
  }

  /**
   * Callers outside injection must supply the cache manager itself but may pass any providers for
   * the loader and downloader.
   */
  public static GRHealthCardEditableDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImageDownloader> imageDownloaderProvider,
      GradientDrawableCacheManager gradientDrawableCacheManager) {
    return new GRHealthCardEditableDelegateAdapter(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheManager);
  }
}
