/*
 * Builds GRNudgeGenericType2DelegateAdapter instances for Dagger's object graph from one
 * ImageLoader dependency. The graph calls create once with the ImageLoader provider and then calls
 * get each time it needs an adapter. get resolves the provider right away and passes the value
 * through newInstance, which code outside the graph can also call directly.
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
public final class GRNudgeGenericType2DelegateAdapter_Factory implements Factory<GRNudgeGenericType2DelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRNudgeGenericType2DelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRNudgeGenericType2DelegateAdapter get() {
    // Nothing is cached here, so each call asks the provider for an ImageLoader and constructs a
    // new adapter.
    return newInstance(imageLoaderProvider.get());
  }

  public static GRNudgeGenericType2DelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GRNudgeGenericType2DelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GRNudgeGenericType2DelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GRNudgeGenericType2DelegateAdapter(imageLoader);
  }
}
