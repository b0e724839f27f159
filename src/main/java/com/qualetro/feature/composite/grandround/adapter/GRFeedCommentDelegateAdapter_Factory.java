/*
 * Builds GRFeedCommentDelegateAdapter for Dagger. get() resolves the ImageLoader but forwards the
 * GRAutoCommentDelegateAdapter provider unresolved, so the adapter can create auto-comment
 * delegates when it needs them. Both article adapter factories receive this adapter as a provider,
 * making it the middle link of a lazily built chain.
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
public final class GRFeedCommentDelegateAdapter_Factory implements Factory<GRFeedCommentDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  // Served by GRAutoCommentDelegateAdapter_Factory, which needs no dependencies, so resolving it
  // never triggers further construction.
  private final Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider;

  public GRFeedCommentDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.grAutoCommentDelegateAdapterProvider = grAutoCommentDelegateAdapterProvider;
  }

  @Override
  public GRFeedCommentDelegateAdapter get() {
    // Mixed handling: the loader is a concrete instance while the auto-comment adapter stays a
    // provider, matching the constructor's parameter types.
    return newInstance(imageLoaderProvider.get(), grAutoCommentDelegateAdapterProvider);
  }

  public static GRFeedCommentDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    return new GRFeedCommentDelegateAdapter_Factory(imageLoaderProvider, grAutoCommentDelegateAdapterProvider);
  }

  // The provider parameter is javax.inject.Provider; the stored dagger.internal.Provider field is
  // accepted as its subtype.
  public static GRFeedCommentDelegateAdapter newInstance(ImageLoader imageLoader,
      javax.inject.Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    return new GRFeedCommentDelegateAdapter(imageLoader, grAutoCommentDelegateAdapterProvider);
  }
}
