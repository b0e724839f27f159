/*
 * Supplies GrBigContinueWatchDelegateAdapter instances to Dagger, built around one ImageLoader.
 * create stores the ImageLoader provider. get resolves it on every call and constructs a new
 * adapter through newInstance, which outside code can also call directly.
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
public final class GrBigContinueWatchDelegateAdapter_Factory implements Factory<GrBigContinueWatchDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrBigContinueWatchDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrBigContinueWatchDelegateAdapter get() {
    // No instance is cached here, and the ImageLoader is fetched before the adapter is
    // constructed.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrBigContinueWatchDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrBigContinueWatchDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrBigContinueWatchDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrBigContinueWatchDelegateAdapter(imageLoader);
  }
}
