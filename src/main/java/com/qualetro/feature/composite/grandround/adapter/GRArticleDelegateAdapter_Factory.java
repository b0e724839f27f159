/*
 * Builds GRArticleDelegateAdapter for Dagger. Unlike the newer article factory, get() resolves
 * nothing: both the ImageLoader provider and the GRFeedCommentDelegateAdapter provider are passed
 * straight to the constructor, so each new adapter decides when to obtain them.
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
public final class GRArticleDelegateAdapter_Factory implements Factory<GRArticleDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  // Forwarded as a provider, which lets the adapter create comment delegates on demand rather than
  // sharing one created up front.
  private final Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider;

  public GRArticleDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.grFeedCommentDelegateAdapterProvider = grFeedCommentDelegateAdapterProvider;
  }

  @Override
  public GRArticleDelegateAdapter get() {
    // Neither provider is resolved here, so creating this adapter builds no ImageLoader and no
    // comment delegate.
    return newInstance(imageLoaderProvider, grFeedCommentDelegateAdapterProvider);
  }

  public static GRArticleDelegateAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider) {
    return new GRArticleDelegateAdapter_Factory(imageLoaderProvider, grFeedCommentDelegateAdapterProvider);
  }

  // Parameters are javax.inject.Provider; the stored dagger.internal.Provider fields qualify as
  // subtypes.
  public static GRArticleDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider) {
    return new GRArticleDelegateAdapter(imageLoaderProvider, grFeedCommentDelegateAdapterProvider);
  }
}
