/*
 * Supplies ProductFilterDelegateAdapter objects to Dagger from a single ImageLoader provider.
 * get() asks that provider for a value on every call and passes it through newInstance to the
 * adapter constructor. create() is a static route to the factory constructor and only stores the
 * provider, and newInstance serves callers that already hold an ImageLoader.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFilterDelegateAdapter_Factory implements Factory<ProductFilterDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ProductFilterDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ProductFilterDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static ProductFilterDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProductFilterDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static ProductFilterDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new ProductFilterDelegateAdapter(imageLoader);
  }
}
