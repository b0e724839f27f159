/*
 * Builds GRCommunityCarouselCardDelegateAdapter for Dagger. The factory stores an ImageLoader
 * provider, and every get() resolves it and passes the loader through newInstance to the
 * constructor, so each carousel adapter starts with a loader in hand.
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
public final class GRCommunityCarouselCardDelegateAdapter_Factory implements Factory<GRCommunityCarouselCardDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRCommunityCarouselCardDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRCommunityCarouselCardDelegateAdapter get() {
    // Eager resolution here differs from the community card factory, which forwards the provider
    // instead; the two adapters receive their loader differently.
    return newInstance(imageLoaderProvider.get());
  }

  public static GRCommunityCarouselCardDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GRCommunityCarouselCardDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GRCommunityCarouselCardDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GRCommunityCarouselCardDelegateAdapter(imageLoader);
  }
}
