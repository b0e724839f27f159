/*
 * A Dagger factory for GRRepostArticleDelegateAdapter. It passes the adapter a provider for its
 * ImageLoader instead of a resolved loader.
 */
package com.qualetro.feature.composite.grandround.adapter.repost;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRRepostArticleDelegateAdapter_Factory implements Factory<GRRepostArticleDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRRepostArticleDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRRepostArticleDelegateAdapter get() {
    // get is never called on the provider, so each new adapter receives the same provider object
    // and obtains loaders itself when it needs one.
    return newInstance(imageLoaderProvider);
  }

  public static GRRepostArticleDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GRRepostArticleDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Takes a javax.inject.Provider, so any provider implementation can be passed, not only Dagger's
   * internal type.
   */
  public static GRRepostArticleDelegateAdapter newInstance(javax.inject.Provider<ImageLoader> imageLoader) {
    return new GRRepostArticleDelegateAdapter(imageLoader);
  }
}
