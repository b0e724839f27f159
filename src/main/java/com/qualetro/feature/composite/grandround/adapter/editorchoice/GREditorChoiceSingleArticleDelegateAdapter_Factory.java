/*
 * Produces GREditorChoiceSingleArticleDelegateAdapter objects for Dagger, with an ImageLoader
 * provider as the only dependency. create() and the constructor store the provider without reading
 * it. get() draws a value from it on each call and hands it to newInstance, which constructs the
 * adapter. Callers that already have an ImageLoader can use newInstance directly and bypass the
 * provider entirely.
 */
package com.qualetro.feature.composite.grandround.adapter.editorchoice;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GREditorChoiceSingleArticleDelegateAdapter_Factory implements Factory<GREditorChoiceSingleArticleDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GREditorChoiceSingleArticleDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GREditorChoiceSingleArticleDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static GREditorChoiceSingleArticleDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GREditorChoiceSingleArticleDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GREditorChoiceSingleArticleDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GREditorChoiceSingleArticleDelegateAdapter(imageLoader);
  }
}
