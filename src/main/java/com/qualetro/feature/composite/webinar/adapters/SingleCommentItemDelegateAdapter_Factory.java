/*
 * Builds SingleCommentItemDelegateAdapter objects from an ImageLoader. The provider is fixed at
 * construction or through create(), and every get() asks it for an ImageLoader and constructs a
 * fresh adapter around it via newInstance().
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
public final class SingleCommentItemDelegateAdapter_Factory implements Factory<SingleCommentItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SingleCommentItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SingleCommentItemDelegateAdapter get() {
    // The ImageLoader is resolved here, when the adapter is created, so the adapter receives a
    // concrete loader rather than a provider.
    return newInstance(imageLoaderProvider.get());
  }

  public static SingleCommentItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SingleCommentItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static SingleCommentItemDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new SingleCommentItemDelegateAdapter(imageLoader);
  }
}
