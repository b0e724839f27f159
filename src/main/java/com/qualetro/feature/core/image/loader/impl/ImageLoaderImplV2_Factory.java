/*
 * Dagger factory for ImageLoaderImplV2 that takes a Context and an ImageThumbor from providers.
 * get() resolves both providers on every call and passes them to newInstance(), which calls the
 * constructor. So each get() yields a new loader, and no instance is cached here.
 */
package com.qualetro.feature.core.image.loader.impl;

import android.content.Context;

import com.qualetro.feature.core.image.thumbor.ImageThumbor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoaderImplV2_Factory implements Factory<ImageLoaderImplV2> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageThumbor> thumborProvider;

  public ImageLoaderImplV2_Factory(Provider<Context> contextProvider,
      Provider<ImageThumbor> thumborProvider) {
    this.contextProvider = contextProvider;
    this.thumborProvider = thumborProvider;
  }

  @Override
  public ImageLoaderImplV2 get() {
    // The context is requested before the thumbor, so a failing context provider stops the call
    // before the thumbor provider is touched.
    return newInstance(contextProvider.get(), thumborProvider.get());
  }

  public static ImageLoaderImplV2_Factory create(Provider<Context> contextProvider,
      Provider<ImageThumbor> thumborProvider) {
    return new ImageLoaderImplV2_Factory(contextProvider, thumborProvider);
  }

  public static ImageLoaderImplV2 newInstance(Context context, ImageThumbor thumbor) {
    return new ImageLoaderImplV2(context, thumbor);
  }
}
