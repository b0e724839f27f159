/*
 * Builds GRDrugSampleDelegateAdapter for Dagger. The factory keeps an ImageLoader provider; get()
 * resolves it and constructs a new adapter with that loader through newInstance, once per call.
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
public final class GRDrugSampleDelegateAdapter_Factory implements Factory<GRDrugSampleDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRDrugSampleDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRDrugSampleDelegateAdapter get() {
    // The loader is obtained at adapter creation, so it must be buildable by then; whether it is
    // shared between adapters depends on its binding's scope.
    return newInstance(imageLoaderProvider.get());
  }

  public static GRDrugSampleDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GRDrugSampleDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GRDrugSampleDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GRDrugSampleDelegateAdapter(imageLoader);
  }
}
