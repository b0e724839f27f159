/*
 * Builds GrHCFTemplateOneDelegateAdapter instances for Dagger, each given one ImageLoader taken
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
public final class GrHCFTemplateOneDelegateAdapter_Factory implements Factory<GrHCFTemplateOneDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrHCFTemplateOneDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrHCFTemplateOneDelegateAdapter get() {
    // Calls get() on the provider at build time, so each adapter holds the loader returned at that
    // moment. That loader is shared between adapters only if its binding is scoped.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrHCFTemplateOneDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrHCFTemplateOneDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Direct construction path for callers that already hold an ImageLoader and need no provider.
   */
  public static GrHCFTemplateOneDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrHCFTemplateOneDelegateAdapter(imageLoader);
  }
}
