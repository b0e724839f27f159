/*
 * Supplies GRNudgeGenericType1DelegateAdapter instances, each built with an ImageLoader that is
 * obtained from the stored provider during that get() call.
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
public final class GRNudgeGenericType1DelegateAdapter_Factory implements Factory<GRNudgeGenericType1DelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRNudgeGenericType1DelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRNudgeGenericType1DelegateAdapter get() {
    // The loader is resolved on every call and not cached, so the adapter receives whatever the
    // provider returns at that moment.
    return newInstance(imageLoaderProvider.get());
  }

  public static GRNudgeGenericType1DelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GRNudgeGenericType1DelegateAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Skips the provider when a loader is already at hand.
   */
  public static GRNudgeGenericType1DelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GRNudgeGenericType1DelegateAdapter(imageLoader);
  }
}
