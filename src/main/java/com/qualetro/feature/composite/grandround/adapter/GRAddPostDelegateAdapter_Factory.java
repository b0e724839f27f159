/*
 * Builds GRAddPostDelegateAdapter for Dagger. The factory holds an ImageLoader provider; get()
 * resolves it and passes the loader to the constructor through newInstance, so each call yields a
 * new adapter with a ready loader.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GRAddPostDelegateAdapter_Factory implements Factory<GRAddPostDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRAddPostDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRAddPostDelegateAdapter get() {
    // The loader is obtained here, eagerly, so any failure in building an ImageLoader surfaces
    // when the adapter is created.
    return newInstance(imageLoaderProvider.get());
  }

  public static GRAddPostDelegateAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new GRAddPostDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GRAddPostDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GRAddPostDelegateAdapter(imageLoader);
  }
}
