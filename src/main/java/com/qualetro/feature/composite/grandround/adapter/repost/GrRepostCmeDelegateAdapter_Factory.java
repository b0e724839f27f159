/*
 * Builds GrRepostCmeDelegateAdapter objects from a localization manager, an image loader and a
 * gradient drawable cache manager. Each get() resolves the localization and cache managers at once
 * and passes them in as objects. The image loader provider is passed through unresolved, so the
 * adapter obtains image loaders only when and as often as it asks for them.
 */
package com.qualetro.feature.composite.grandround.adapter.repost;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.cache.GradientDrawableCacheManager;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrRepostCmeDelegateAdapter_Factory implements Factory<GrRepostCmeDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider;

  public GrRepostCmeDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.gradientDrawableCacheManagerProvider = gradientDrawableCacheManagerProvider;
  }

  @Override
  public GrRepostCmeDelegateAdapter get() {
    // The localization manager is resolved before the cache manager, so if the first provider
    // throws, the second is never asked and no adapter is created.
    return newInstance(localizationManagerProvider.get(), imageLoaderProvider, gradientDrawableCacheManagerProvider.get());
  }

  public static GrRepostCmeDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider) {
    return new GrRepostCmeDelegateAdapter_Factory(localizationManagerProvider, imageLoaderProvider, gradientDrawableCacheManagerProvider);
  }

  /**
   * Only the middle parameter is a provider, and the adapter constructor receives the three
   * arguments in this same order.
   */
  public static GrRepostCmeDelegateAdapter newInstance(
      LocalizationManager localizationManager, javax.inject.Provider<ImageLoader> imageLoaderProvider,
      GradientDrawableCacheManager gradientDrawableCacheManager) {
    return new GrRepostCmeDelegateAdapter(localizationManager, imageLoaderProvider, gradientDrawableCacheManager);
  }
}
