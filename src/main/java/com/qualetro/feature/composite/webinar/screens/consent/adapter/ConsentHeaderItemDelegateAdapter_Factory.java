/*
 * Builds ConsentHeaderItemDelegateAdapter instances for Dagger from a single image loader
 * provider, which is stored at construction and forwarded on every get() call.
 */
package com.qualetro.feature.composite.webinar.screens.consent.adapter;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentHeaderItemDelegateAdapter_Factory implements Factory<ConsentHeaderItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ConsentHeaderItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ConsentHeaderItemDelegateAdapter get() {
    // The provider itself is forwarded without calling get(), so no ImageLoader is resolved here;
    // the adapter obtains one whenever it asks its provider.
    return newInstance(imageLoaderProvider);
  }

  public static ConsentHeaderItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ConsentHeaderItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static ConsentHeaderItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoader) {
    return new ConsentHeaderItemDelegateAdapter(imageLoader);
  }
}
