/*
 * Builds GrHCFTemplateThreeDelegateAdapter instances for Dagger, each given one ImageLoader taken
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
public final class GrHCFTemplateThreeDelegateAdapter_Factory implements Factory<GrHCFTemplateThreeDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrHCFTemplateThreeDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrHCFTemplateThreeDelegateAdapter get() {
    // The provider is asked for a loader on every build, so each adapter gets a concrete loader at
    // construction. Sharing that loader depends on the ImageLoader binding's scope.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrHCFTemplateThreeDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrHCFTemplateThreeDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Static constructor wrapper that takes a resolved ImageLoader rather than a provider.
   */
  public static GrHCFTemplateThreeDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrHCFTemplateThreeDelegateAdapter(imageLoader);
  }
}
