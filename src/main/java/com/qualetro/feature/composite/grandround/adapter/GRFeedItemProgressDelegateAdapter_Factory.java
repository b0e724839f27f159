/*
 * Supplies GRFeedItemProgressDelegateAdapter instances, each built with one ImageLoader that is
 * resolved from the stored provider at every get() call rather than when the factory is
 * constructed.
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
public final class GRFeedItemProgressDelegateAdapter_Factory implements Factory<GRFeedItemProgressDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRFeedItemProgressDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRFeedItemProgressDelegateAdapter get() {
    // The loader is fetched here and not cached, so each adapter receives whatever the provider
    // returns for this call.
    return newInstance(imageLoaderProvider.get());
  }

  public static GRFeedItemProgressDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GRFeedItemProgressDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Direct path for callers that already hold a loader, skipping the provider entirely.
   */
  public static GRFeedItemProgressDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GRFeedItemProgressDelegateAdapter(imageLoader);
  }
}
