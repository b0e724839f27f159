/*
 * Supplies GRHealthCardDelegateAdapter instances from three providers. get() forwards the image
 * loader and image downloader providers unresolved and resolves only the gradient drawable cache
 * manager, so building an adapter requests a cache manager but no loader or downloader.
 * newInstance mirrors the adapter constructor and can be called directly with a ready cache
 * manager.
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
public final class GRHealthCardDelegateAdapter_Factory implements Factory<GRHealthCardDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  /**
   * Named gradientDrawableCacheProvider although newInstance calls the value
   * gradientDrawableCacheManager; both refer to the same GradientDrawableCacheManager dependency.
   */
  private final Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider;

  public GRHealthCardDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.gradientDrawableCacheProvider = gradientDrawableCacheProvider;
  }

  @Override
  public GRHealthCardDelegateAdapter get() {
    // Only the cache manager is resolved, once per call. If its provider throws, no adapter is
    // built, and the loader and downloader providers are not called here at all.
    return newInstance(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheProvider.get());
  }

  /**
   * Returns a fresh factory on every call with the same three providers; no instance is shared.
   */
  public static GRHealthCardDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<ImageDownloader> imageDownloaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheProvider) {
    return new GRHealthCardDelegateAdapter_Factory(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheProvider);
  }

  /**
   * The first two parameters are providers and the third is a plain object, matching the adapter
   * constructor's order.
   */
  public static GRHealthCardDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImageDownloader> imageDownloaderProvider,
      GradientDrawableCacheManager gradientDrawableCacheManager) {
    return new GRHealthCardDelegateAdapter(imageLoaderProvider, imageDownloaderProvider, gradientDrawableCacheManager);
  }
}
