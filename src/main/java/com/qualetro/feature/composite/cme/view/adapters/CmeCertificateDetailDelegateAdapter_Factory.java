/*
 * Builds CmeCertificateDetailDelegateAdapter for Dagger; its only dependency is an ImageLoader
 * handed over lazily. get() wraps the stored provider instead of resolving it, so building the
 * adapter does not build the image loader.
 */
package com.qualetro.feature.composite.cme.view.adapters;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeCertificateDetailDelegateAdapter_Factory implements Factory<CmeCertificateDetailDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CmeCertificateDetailDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CmeCertificateDetailDelegateAdapter get() {
    // DoubleCheck.lazy defers the provider call until the adapter first calls get() on the Lazy,
    // then caches that result, so one adapter keeps a single ImageLoader for its lifetime.
    return newInstance(DoubleCheck.lazy(imageLoaderProvider));
  }

  public static CmeCertificateDetailDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CmeCertificateDetailDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static CmeCertificateDetailDelegateAdapter newInstance(
      Lazy<ImageLoader> imageLoader) {
    return new CmeCertificateDetailDelegateAdapter(imageLoader);
  }
}
