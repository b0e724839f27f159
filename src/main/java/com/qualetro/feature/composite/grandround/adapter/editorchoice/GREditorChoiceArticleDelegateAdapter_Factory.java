/*
 * Supplies GREditorChoiceArticleDelegateAdapter objects to Dagger using one ImageLoader provider.
 * The factory constructor and create() only keep that provider. Each get() call obtains an
 * ImageLoader from it at that moment and passes it through newInstance to the adapter constructor.
 * newInstance can also be called directly when an ImageLoader is already at hand, skipping the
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
public final class GREditorChoiceArticleDelegateAdapter_Factory implements Factory<GREditorChoiceArticleDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GREditorChoiceArticleDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GREditorChoiceArticleDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static GREditorChoiceArticleDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GREditorChoiceArticleDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GREditorChoiceArticleDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GREditorChoiceArticleDelegateAdapter(imageLoader);
  }
}
