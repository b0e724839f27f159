/*
 * Supplies GRHealthCardDefaultDelegateAdapter instances and gives each one the ImageLoader
 * provider itself rather than a loader. The factory therefore never resolves an ImageLoader; one
 * is obtained only when the adapter calls the provider.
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
public final class GRHealthCardDefaultDelegateAdapter_Factory implements Factory<GRHealthCardDefaultDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRHealthCardDefaultDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRHealthCardDefaultDelegateAdapter get() {
    // get() is deliberately not called on the provider here, unlike factories that pass
    // imageLoaderProvider.get(), so building the adapter triggers no ImageLoader creation.
    return newInstance(imageLoaderProvider);
  }

  public static GRHealthCardDefaultDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GRHealthCardDefaultDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Accepts any javax.inject.Provider, so code outside injection can pass its own provider
   * implementation.
   */
  public static GRHealthCardDefaultDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new GRHealthCardDefaultDelegateAdapter(imageLoaderProvider);
  }
}
