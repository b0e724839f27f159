/*
 * Unscoped Dagger factory for WebinarSuggestionItemDelegateAdapter, the type that the suggestion
 * fragment's members injector receives through a Provider. Its only dependency is an ImageLoader
 * provider, stored by the constructor or by create().
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebinarSuggestionItemDelegateAdapter_Factory implements Factory<WebinarSuggestionItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public WebinarSuggestionItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public WebinarSuggestionItemDelegateAdapter get() {
    // Each call resolves a loader and builds a separate adapter, so reuse only happens where a
    // caller, such as a Lazy wrapper, caches the result.
    return newInstance(imageLoaderProvider.get());
  }

  public static WebinarSuggestionItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new WebinarSuggestionItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Builds the adapter from a loader the caller supplies, skipping the provider.
   */
  public static WebinarSuggestionItemDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new WebinarSuggestionItemDelegateAdapter(imageLoader);
  }
}
