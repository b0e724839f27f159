/*
 * Produces ProductFilterTypeDelegateAdapter objects for Dagger, with an ImageLoader provider as
 * the only dependency. The provider is stored by the constructor or by create() and is not read
 * until get(). get() then fetches a fresh value from it on each call and hands that value to
 * newInstance, which invokes the adapter constructor directly.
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
public final class ProductFilterTypeDelegateAdapter_Factory implements Factory<ProductFilterTypeDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ProductFilterTypeDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ProductFilterTypeDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static ProductFilterTypeDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProductFilterTypeDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static ProductFilterTypeDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new ProductFilterTypeDelegateAdapter(imageLoader);
  }
}
