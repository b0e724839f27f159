/*
 * Assembles GrCmeSingleItemDelegateAdapter from three dependencies for Dagger: a
 * LocalizationManager, an ImageLoader and a GradientDrawableCacheManager. create stores one
 * provider for each. get resolves the localization and gradient-cache providers immediately. It
 * hands the ImageLoader over as an unresolved provider, so the adapter decides when, and how
 * often, to ask for it.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.cache.GradientDrawableCacheManager;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GrCmeSingleItemDelegateAdapter_Factory implements Factory<GrCmeSingleItemDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * This provider is handed to the adapter unresolved, so it must stay usable after this factory's
   * get returns.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider;

  public GrCmeSingleItemDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.gradientDrawableCacheManagerProvider = gradientDrawableCacheManagerProvider;
  }

  @Override
  public GrCmeSingleItemDelegateAdapter get() {
    // Arguments follow the constructor's order. Only the first and third are resolved here; the
    // ImageLoader provider is passed through as a javax.inject.Provider.
    return newInstance(localizationManagerProvider.get(), imageLoaderProvider, gradientDrawableCacheManagerProvider.get());
  }

  public static GrCmeSingleItemDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider) {
    return new GrCmeSingleItemDelegateAdapter_Factory(localizationManagerProvider, imageLoaderProvider, gradientDrawableCacheManagerProvider);
  }

  /**
   * The middle parameter is a provider rather than an ImageLoader, so direct callers must supply a
   * lazy source, not a ready instance.
   */
  public static GrCmeSingleItemDelegateAdapter newInstance(
      LocalizationManager localizationManager, javax.inject.Provider<ImageLoader> imageLoader,
      GradientDrawableCacheManager gradientDrawableCacheManager) {
    return new GrCmeSingleItemDelegateAdapter(localizationManager, imageLoader, gradientDrawableCacheManager);
  }
}
