/*
 * Supplies GRMediaPreviewDelegateAdapter instances. Unlike the health card factories, get()
 * resolves both dependencies, an ImageLoader and a MediaLayoutParamsHelper, so the adapter
 * receives concrete objects and holds no provider from this factory. Both are requested anew on
 * every call.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.composite.grandround.helper.MediaLayoutParamsHelper;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRMediaPreviewDelegateAdapter_Factory implements Factory<GRMediaPreviewDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaLayoutParamsHelper> mediaLayoutParamsHelperProvider;

  public GRMediaPreviewDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaLayoutParamsHelper> mediaLayoutParamsHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaLayoutParamsHelperProvider = mediaLayoutParamsHelperProvider;
  }

  @Override
  public GRMediaPreviewDelegateAdapter get() {
    // The image loader is requested before the layout helper, because arguments are evaluated left
    // to right. An exception from the first leaves the second unrequested and no adapter built.
    return newInstance(imageLoaderProvider.get(), mediaLayoutParamsHelperProvider.get());
  }

  /**
   * Returns a new factory per call; it does no resolving of its own.
   */
  public static GRMediaPreviewDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaLayoutParamsHelper> mediaLayoutParamsHelperProvider) {
    return new GRMediaPreviewDelegateAdapter_Factory(imageLoaderProvider, mediaLayoutParamsHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold both objects.
   */
  public static GRMediaPreviewDelegateAdapter newInstance(ImageLoader imageLoader,
      MediaLayoutParamsHelper mediaLayoutParamsHelper) {
    return new GRMediaPreviewDelegateAdapter(imageLoader, mediaLayoutParamsHelper);
  }
}
