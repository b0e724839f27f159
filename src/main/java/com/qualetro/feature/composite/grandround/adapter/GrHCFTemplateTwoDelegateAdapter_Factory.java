/*
 * Builds GrHCFTemplateTwoDelegateAdapter instances for Dagger, each given one ImageLoader taken
 * from a stored provider.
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
public final class GrHCFTemplateTwoDelegateAdapter_Factory implements Factory<GrHCFTemplateTwoDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrHCFTemplateTwoDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrHCFTemplateTwoDelegateAdapter get() {
    // Resolves the ImageLoader on each build, so every adapter is handed a concrete loader. Two
    // adapters get the same loader only if the binding returns one shared instance.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrHCFTemplateTwoDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrHCFTemplateTwoDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Builds the adapter from a resolved ImageLoader and bypasses the stored provider.
   */
  public static GrHCFTemplateTwoDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrHCFTemplateTwoDelegateAdapter(imageLoader);
  }
}
