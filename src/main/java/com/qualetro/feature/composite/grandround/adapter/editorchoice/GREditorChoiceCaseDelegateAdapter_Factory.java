/*
 * Builds GREditorChoiceCaseDelegateAdapter objects for Dagger from a single stored ImageLoader
 * provider. Nothing is resolved when the factory is made through create() or its constructor.
 * Every get() fetches an ImageLoader from the provider and forwards it to newInstance, which calls
 * the adapter constructor and is also usable by code holding its own ImageLoader.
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
public final class GREditorChoiceCaseDelegateAdapter_Factory implements Factory<GREditorChoiceCaseDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GREditorChoiceCaseDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GREditorChoiceCaseDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static GREditorChoiceCaseDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GREditorChoiceCaseDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GREditorChoiceCaseDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GREditorChoiceCaseDelegateAdapter(imageLoader);
  }
}
