/*
 * Builds GrConnectionSingleItemDelegateAdapter for Dagger from an ImageLoader provider. create
 * stores the provider. get passes it through newInstance without resolving it, so the adapter gets
 * an ImageLoader only when it asks the provider. GrConnectionNestedDelegateAdapter_Factory
 * consumes this adapter through a provider.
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
public final class GrConnectionSingleItemDelegateAdapter_Factory implements Factory<GrConnectionSingleItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrConnectionSingleItemDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrConnectionSingleItemDelegateAdapter get() {
    // The ImageLoader is not fetched here, so constructing the adapter does not require an
    // ImageLoader to exist yet.
    return newInstance(imageLoaderProvider);
  }

  public static GrConnectionSingleItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrConnectionSingleItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrConnectionSingleItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoader) {
    return new GrConnectionSingleItemDelegateAdapter(imageLoader);
  }
}
