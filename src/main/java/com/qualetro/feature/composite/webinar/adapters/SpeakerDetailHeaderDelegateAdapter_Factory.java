/*
 * Builds SpeakerDetailHeaderDelegateAdapter objects that depend on an ImageLoader. The stored
 * provider is resolved on each get(), and the loader is handed to newInstance(), which calls the
 * adapter constructor.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeakerDetailHeaderDelegateAdapter_Factory implements Factory<SpeakerDetailHeaderDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SpeakerDetailHeaderDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SpeakerDetailHeaderDelegateAdapter get() {
    // Each call yields a distinct adapter; any sharing of the ImageLoader between adapters comes
    // from the provider, not from this factory.
    return newInstance(imageLoaderProvider.get());
  }

  public static SpeakerDetailHeaderDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SpeakerDetailHeaderDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static SpeakerDetailHeaderDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new SpeakerDetailHeaderDelegateAdapter(imageLoader);
  }
}
