/*
 * Supplies GrStoryItemDelegateAdapter to Dagger from an ImageLoader Provider held in a single
 * final field. get() resolves the loader and delegates to newInstance(), which calls the adapter's
 * constructor, while create() is the static entry point that wraps the provider.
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
public final class GrStoryItemDelegateAdapter_Factory implements Factory<GrStoryItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GrStoryItemDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GrStoryItemDelegateAdapter get() {
    // The loader is looked up on each call, each time a new item adapter is needed, rather than
    // once when the factory is created.
    return newInstance(imageLoaderProvider.get());
  }

  public static GrStoryItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GrStoryItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GrStoryItemDelegateAdapter newInstance(
      ImageLoader imageLoader) {
    return new GrStoryItemDelegateAdapter(imageLoader);
  }
}
