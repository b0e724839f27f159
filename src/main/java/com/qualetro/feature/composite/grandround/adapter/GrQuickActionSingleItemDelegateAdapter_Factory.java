/*
 * Builds GrQuickActionSingleItemDelegateAdapter instances for Dagger, each given one ImageLoader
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
public final class GrQuickActionSingleItemDelegateAdapter_Factory implements Factory<GrQuickActionSingleItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrQuickActionSingleItemDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrQuickActionSingleItemDelegateAdapter get() {
    // Asks the provider for a loader on every build. Each adapter is a new object, but the loader
    // it holds is shared only if the ImageLoader binding is scoped.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrQuickActionSingleItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrQuickActionSingleItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Static form of the constructor that takes a resolved ImageLoader. It is also used by get()
   * after resolving the provider.
   */
  public static GrQuickActionSingleItemDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GrQuickActionSingleItemDelegateAdapter(imageLoader);
  }
}
