/*
 * Builds GRCommunityCardDelegateAdapter for Dagger. The ImageLoader provider is not resolved by
 * get(); it is handed to the constructor as is, so each adapter obtains its loader only when it
 * asks for one.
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
public final class GRCommunityCardDelegateAdapter_Factory implements Factory<GRCommunityCardDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRCommunityCardDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRCommunityCardDelegateAdapter get() {
    // Passes the provider itself, not a loader; the adapter's constructor must accept a provider
    // for this to compile.
    return newInstance(imageLoaderProvider);
  }

  public static GRCommunityCardDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GRCommunityCardDelegateAdapter_Factory(imageLoaderProvider);
  }

  // The parameter is named imageLoader but holds a javax.inject.Provider; nothing is resolved
  // before construction.
  public static GRCommunityCardDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoader) {
    return new GRCommunityCardDelegateAdapter(imageLoader);
  }
}
