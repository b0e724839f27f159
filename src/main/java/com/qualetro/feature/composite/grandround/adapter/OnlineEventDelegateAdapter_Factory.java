/*
 * Builds OnlineEventDelegateAdapter objects for Dagger from an ImageLoader provider and an
 * ImageDownloader provider. Each call to get() asks both providers for a value and passes the two
 * values through newInstance to the adapter constructor. create() and the public constructor only
 * store the providers, so nothing is resolved until get() runs. newInstance serves callers that
 * already hold both objects. get() reads the ImageLoader provider before the ImageDownloader
 * provider, matching the constructor's argument order.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.core.image.downloader.ImageDownloader;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineEventDelegateAdapter_Factory implements Factory<OnlineEventDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  public OnlineEventDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageDownloader> imageDownloaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  @Override
  public OnlineEventDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get(), imageDownloaderProvider.get());
  }

  public static OnlineEventDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<ImageDownloader> imageDownloaderProvider) {
    return new OnlineEventDelegateAdapter_Factory(imageLoaderProvider, imageDownloaderProvider);
  }

  public static OnlineEventDelegateAdapter newInstance(ImageLoader imageLoader,
      ImageDownloader imageDownloader) {
    return new OnlineEventDelegateAdapter(imageLoader, imageDownloader);
  }
}
