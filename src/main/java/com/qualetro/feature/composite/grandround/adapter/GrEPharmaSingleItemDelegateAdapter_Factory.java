/*
 * Creates GrEPharmaSingleItemDelegateAdapter for Dagger, wired to an ImageLoader provider. create
 * keeps the provider. get forwards it to newInstance unresolved, and the adapter obtains the
 * ImageLoader when it calls the provider. GrEPharmaNestedDelegateAdapter_Factory receives this
 * adapter type through its own provider.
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
public final class GrEPharmaSingleItemDelegateAdapter_Factory implements Factory<GrEPharmaSingleItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrEPharmaSingleItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrEPharmaSingleItemDelegateAdapter get() {
    // Each call builds a new adapter, and the ImageLoader is not resolved here.
    return newInstance(imageLoaderProvider);
  }

  public static GrEPharmaSingleItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrEPharmaSingleItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrEPharmaSingleItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoader) {
    return new GrEPharmaSingleItemDelegateAdapter(imageLoader);
  }
}
