/*
 * Supplies GROnlineEventDelegateAdapter objects to Dagger, wired to a single ImageLoader. create
 * wraps the ImageLoader provider in a factory. Each get call then takes a concrete ImageLoader
 * from that provider and hands it to newInstance, which only calls the adapter's constructor.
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
public final class GROnlineEventDelegateAdapter_Factory implements Factory<GROnlineEventDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GROnlineEventDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GROnlineEventDelegateAdapter get() {
    // The ImageLoader is fetched before construction, so the adapter receives a finished instance
    // rather than a provider, and each call yields a new adapter.
    return newInstance(imageLoaderProvider.get());
  }

  public static GROnlineEventDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GROnlineEventDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GROnlineEventDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GROnlineEventDelegateAdapter(imageLoader);
  }
}
