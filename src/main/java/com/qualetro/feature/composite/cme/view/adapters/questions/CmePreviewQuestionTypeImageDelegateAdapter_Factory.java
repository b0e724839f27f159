/*
 * Builds CmePreviewQuestionTypeImageDelegateAdapter for Dagger with the ImageLoader wrapped as a
 * Lazy. Creating the loader is deferred until the adapter first asks for it.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmePreviewQuestionTypeImageDelegateAdapter_Factory implements Factory<CmePreviewQuestionTypeImageDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CmePreviewQuestionTypeImageDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * DoubleCheck.lazy wraps the provider so that the first Lazy.get calls it and later calls return
   * the cached loader. A new Lazy is made on every get here, so each adapter caches its own loader
   * reference, and an adapter that never calls get never triggers the provider.
   */
  @Override
  public CmePreviewQuestionTypeImageDelegateAdapter get() {
    return newInstance(DoubleCheck.lazy(imageLoaderProvider));
  }

  public static CmePreviewQuestionTypeImageDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CmePreviewQuestionTypeImageDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static CmePreviewQuestionTypeImageDelegateAdapter newInstance(
      Lazy<ImageLoader> imageLoader) {
    return new CmePreviewQuestionTypeImageDelegateAdapter(imageLoader);
  }
}
