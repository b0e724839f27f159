/*
 * A Dagger factory for GrGameMultipleItemDelegateAdapter. It hands the adapter a provider for
 * ImageLoader rather than a loader, which leaves the moment of loader creation to the adapter.
 */
package com.qualetro.feature.composite.grandround.adapter.game;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrGameMultipleItemDelegateAdapter_Factory implements Factory<GrGameMultipleItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrGameMultipleItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrGameMultipleItemDelegateAdapter get() {
    // The provider itself is passed, not imageLoaderProvider.get(), so no ImageLoader is built
    // here. The dagger.internal.Provider field is accepted where newInstance expects a
    // javax.inject.Provider.
    return newInstance(imageLoaderProvider);
  }

  public static GrGameMultipleItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrGameMultipleItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrGameMultipleItemDelegateAdapter newInstance(javax.inject.Provider<ImageLoader> imageLoader) {
    return new GrGameMultipleItemDelegateAdapter(imageLoader);
  }
}
