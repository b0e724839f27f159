/*
 * Supplies ImageDownloaderImpl2 instances to the injection graph from a Context provider and an
 * ImageThumbor provider. create() binds the providers, and get() resolves them and calls
 * newInstance(), which runs the constructor directly.
 */
package com.qualetro.feature.core.image.downloader.impl;

import android.content.Context;

import com.qualetro.feature.core.image.thumbor.ImageThumbor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ImageDownloaderImpl2_Factory implements Factory<ImageDownloaderImpl2> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageThumbor> thumborProvider;

  public ImageDownloaderImpl2_Factory(Provider<Context> contextProvider,
      Provider<ImageThumbor> thumborProvider) {
    this.contextProvider = contextProvider;
    this.thumborProvider = thumborProvider;
  }

  @Override
  public ImageDownloaderImpl2 get() {
    // Each call asks both providers again and builds a new object, so nothing is cached at this
    // level; context is resolved before thumbor.
    return newInstance(contextProvider.get(), thumborProvider.get());
  }

  public static ImageDownloaderImpl2_Factory create(Provider<Context> contextProvider,
      Provider<ImageThumbor> thumborProvider) {
    return new ImageDownloaderImpl2_Factory(contextProvider, thumborProvider);
  }

  /**
   * Static so callers already holding the two values can construct one without providers.
   */
  public static ImageDownloaderImpl2 newInstance(Context context, ImageThumbor thumbor) {
    return new ImageDownloaderImpl2(context, thumbor);
  }
}
