/*
 * Creates GREditorChoiceSingleCaseDelegateAdapter objects for Dagger from one ImageLoader provider
 * kept in a final field. The provider is read only inside get(), once per call. The resulting
 * ImageLoader goes through newInstance into the adapter constructor. create() is a static
 * alternative to the constructor, and newInstance lets code supply an ImageLoader without any
 * provider.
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
public final class GREditorChoiceSingleCaseDelegateAdapter_Factory implements Factory<GREditorChoiceSingleCaseDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GREditorChoiceSingleCaseDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GREditorChoiceSingleCaseDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static GREditorChoiceSingleCaseDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GREditorChoiceSingleCaseDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GREditorChoiceSingleCaseDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GREditorChoiceSingleCaseDelegateAdapter(imageLoader);
  }
}
