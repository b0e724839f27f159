/*
 * Builds GrTherapeuticDrugItemDelegateAdapter instances for Dagger, each given one ImageLoader
 * taken from a stored provider.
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
public final class GrTherapeuticDrugItemDelegateAdapter_Factory implements Factory<GrTherapeuticDrugItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrTherapeuticDrugItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrTherapeuticDrugItemDelegateAdapter get() {
    // Resolves the loader before construction, so the adapter receives a concrete ImageLoader.
    // Whether loaders are shared across adapters depends on the binding's scope.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrTherapeuticDrugItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrTherapeuticDrugItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Builds the adapter from an ImageLoader already in hand, skipping the provider.
   */
  public static GrTherapeuticDrugItemDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrTherapeuticDrugItemDelegateAdapter(imageLoader);
  }
}
