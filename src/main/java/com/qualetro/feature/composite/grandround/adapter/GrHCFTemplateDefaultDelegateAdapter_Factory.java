/*
 * Builds GrHCFTemplateDefaultDelegateAdapter instances for Dagger, each given one ImageLoader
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
public final class GrHCFTemplateDefaultDelegateAdapter_Factory implements Factory<GrHCFTemplateDefaultDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrHCFTemplateDefaultDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrHCFTemplateDefaultDelegateAdapter get() {
    // Resolves the loader provider when the adapter is built. Whether two adapters share one
    // loader depends on how the ImageLoader binding behind that provider is scoped.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrHCFTemplateDefaultDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrHCFTemplateDefaultDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Builds the adapter directly from an ImageLoader already in hand, without going through a
   * provider.
   */
  public static GrHCFTemplateDefaultDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrHCFTemplateDefaultDelegateAdapter(imageLoader);
  }
}
