/*
 * Builds the image question delegate adapter, giving it the image loader only as a lazy handle, so
 * the loader is not obtained until the adapter first needs it.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeQuestionTypeImageDelegateAdapter_Factory implements Factory<CmeQuestionTypeImageDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CmeQuestionTypeImageDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CmeQuestionTypeImageDelegateAdapter get() {
    // Each call makes a new adapter and a new lazy handle around the same stored provider; the
    // handle resolves the loader on its first get and reuses it afterwards.
    return newInstance(DoubleCheck.lazy(imageLoaderProvider));
  }

  public static CmeQuestionTypeImageDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CmeQuestionTypeImageDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static CmeQuestionTypeImageDelegateAdapter newInstance(Lazy<ImageLoader> imageLoader) {
    return new CmeQuestionTypeImageDelegateAdapter(imageLoader);
  }
}
