/*
 * Builds GrNoStoryDelegateAdapter instances for Dagger by taking an ImageLoader from a held
 * Provider and passing it to the adapter's constructor. create() wraps a Provider into the
 * factory, get() resolves the loader on each call, and newInstance() does the construction, so it
 * can also be called directly with a loader already in hand.
 */
package com.qualetro.feature.composite.grandround.adapter.story;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrNoStoryDelegateAdapter_Factory implements Factory<GrNoStoryDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrNoStoryDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrNoStoryDelegateAdapter get() {
    // Each call asks the provider again and constructs a fresh adapter, because this factory keeps
    // no instance of its own.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrNoStoryDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrNoStoryDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrNoStoryDelegateAdapter newInstance(
      ImageLoader imageLoader) {
    return new GrNoStoryDelegateAdapter(imageLoader);
  }
}
