/*
 * Unscoped Dagger factory for DxSourceItemDelegateAdapter, whose only dependency is an
 * ImageLoader. get() resolves the loader and builds a new adapter on every call, while
 * newInstance() builds one directly from a loader that has already been resolved.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DxSourceItemDelegateAdapter_Factory implements Factory<DxSourceItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public DxSourceItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DxSourceItemDelegateAdapter get() {
    // Asks the provider for the loader again on every call, so whether adapters share one
    // ImageLoader depends on how ImageLoader is bound.
    return newInstance(imageLoaderProvider.get());
  }

  public static DxSourceItemDelegateAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new DxSourceItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static DxSourceItemDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new DxSourceItemDelegateAdapter(imageLoader);
  }
}
