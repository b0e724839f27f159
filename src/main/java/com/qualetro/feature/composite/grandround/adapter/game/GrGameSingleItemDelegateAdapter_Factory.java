/*
 * Supplies GrGameSingleItemDelegateAdapter to Dagger and gives it an ImageLoader provider, so the
 * adapter chooses when loaders are obtained.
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
public final class GrGameSingleItemDelegateAdapter_Factory implements Factory<GrGameSingleItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrGameSingleItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrGameSingleItemDelegateAdapter get() {
    // The stored provider is forwarded unresolved, so creating the adapter never builds an
    // ImageLoader. Every adapter from this factory receives the same provider object.
    return newInstance(imageLoaderProvider);
  }

  public static GrGameSingleItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrGameSingleItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrGameSingleItemDelegateAdapter newInstance(javax.inject.Provider<ImageLoader> imageLoader) {
    return new GrGameSingleItemDelegateAdapter(imageLoader);
  }
}
