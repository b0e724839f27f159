/*
 * Produces GrBannerDelegateAdapter instances for Dagger from an ImageLoader. The provider given to
 * create is stored. Each get resolves it and forwards the ImageLoader to newInstance, which
 * constructs the adapter. GrBannerNestedDelegateAdapter_Factory depends on this adapter type
 * through its own provider.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GrBannerDelegateAdapter_Factory implements Factory<GrBannerDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrBannerDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrBannerDelegateAdapter get() {
    // Each call builds a new banner adapter around the ImageLoader the provider returns at that
    // moment.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrBannerDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrBannerDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrBannerDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrBannerDelegateAdapter(imageLoader);
  }
}
