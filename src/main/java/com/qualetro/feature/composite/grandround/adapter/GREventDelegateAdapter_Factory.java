/*
 * Builds GREventDelegateAdapter for Dagger. The factory holds an ImageLoader provider; get()
 * resolves it and passes the loader through newInstance to the constructor, creating a new adapter
 * on every call.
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
public final class GREventDelegateAdapter_Factory implements Factory<GREventDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GREventDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GREventDelegateAdapter get() {
    // The loader is resolved eagerly here, so construction fails early if the ImageLoader binding
    // cannot be satisfied.
    return newInstance(imageLoaderProvider.get());
  }

  public static GREventDelegateAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new GREventDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GREventDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GREventDelegateAdapter(imageLoader);
  }
}
