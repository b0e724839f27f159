/*
 * Gives Dagger GrContinueWatchDelegateAdapter instances built from one ImageLoader. The
 * ImageLoader provider passed to create is kept. Each get takes an ImageLoader from it and
 * constructs the adapter through newInstance, which also works without a Dagger graph.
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
public final class GrContinueWatchDelegateAdapter_Factory implements Factory<GrContinueWatchDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrContinueWatchDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrContinueWatchDelegateAdapter get() {
    // A new adapter results from every call, and the ImageLoader is resolved before the adapter is
    // constructed.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrContinueWatchDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrContinueWatchDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrContinueWatchDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrContinueWatchDelegateAdapter(imageLoader);
  }
}
