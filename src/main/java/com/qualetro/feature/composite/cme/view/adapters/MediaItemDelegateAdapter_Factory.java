/*
 * Supplies MediaItemDelegateAdapter to Dagger; the adapter takes its ImageLoader as a provider
 * rather than an instance. create stores that provider, and get() hands it on unresolved to
 * newInstance and the constructor.
 */
package com.qualetro.feature.composite.cme.view.adapters;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaItemDelegateAdapter_Factory implements Factory<MediaItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public MediaItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MediaItemDelegateAdapter get() {
    // Nothing is resolved here, so no ImageLoader exists until the adapter calls get() on the
    // provider. Unlike a Lazy, each such call goes back to the binding.
    return newInstance(imageLoaderProvider);
  }

  public static MediaItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new MediaItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static MediaItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new MediaItemDelegateAdapter(imageLoaderProvider);
  }
}
