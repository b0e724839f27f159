/*
 * Produces GRHealthCardFestiveDelegateAdapter instances. get() resolves only the
 * GradientDrawableCacheManager and passes the ImageLoader and ImageDownloader providers along
 * untouched, so those two are created only if and when the adapter asks for them. The providers
 * are fixed at construction, and the factory holds nothing that varies between calls.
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
public final class GRHealthCardFestiveDelegateAdapter_Factory implements Factory<GRHealthCardFestiveDelegateAdapter> {
  /**
   * This field and the downloader provider are handed over as is; the factory itself never obtains
   * a loader or downloader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  /**
   * Called once per get(), so each adapter receives whatever cache manager the provider returns at
   * that moment.
   */
  private final Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider;

  public GRHealthCardFestiveDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.gradientDrawableCacheProvider = gradientDrawableCacheProvider;
  }

  @Override
  public GRHealthCardFestiveDelegateAdapter get() {
    // A failure inside gradientDrawableCacheProvider.get() propagates from here before any adapter
    // is constructed.
    return newInstance(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no instance is cached between calls.
   */
  public static GRHealthCardFestiveDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<ImageDownloader> imageDownloaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider) {
    return new GRHealthCardFestiveDelegateAdapter_Factory(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheProvider);
  }

  /**
   * Lets a caller build the adapter with an existing cache manager, without any provider for it.
   */
  public static GRHealthCardFestiveDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImageDownloader> imageDownloaderProvider,
      GradientDrawableCacheManager gradientDrawableCacheManager) {
    return new GRHealthCardFestiveDelegateAdapter(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheManager);
  }
}
