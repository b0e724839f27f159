/*
 * Creates SimpleTextDelegateAdapter objects for Dagger, resolving an ImageLoader from its provider
 * on each get() and passing it to newInstance, which calls the constructor.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleTextDelegateAdapter_Factory implements Factory<SimpleTextDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SimpleTextDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SimpleTextDelegateAdapter get() {
    // Every call builds a new adapter, and the factory itself keeps no instance between calls.
    return newInstance(imageLoaderProvider.get());
  }

  public static SimpleTextDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SimpleTextDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static SimpleTextDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new SimpleTextDelegateAdapter(imageLoader);
  }
}
