/*
 * Supplies ImageDownloaderImpl instances to the injection graph, resolving the single Context
 * dependency from a provider and handing it to the constructor.
 */
package com.qualetro.feature.core.image.downloader.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context argument is the Hilt application context, so the
 * graph binds it to that qualified context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ImageDownloaderImpl_Factory implements Factory<ImageDownloaderImpl> {
  private final Provider<Context> contextProvider;

  public ImageDownloaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageDownloaderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ImageDownloaderImpl_Factory create(Provider<Context> contextProvider) {
    return new ImageDownloaderImpl_Factory(contextProvider);
  }

  public static ImageDownloaderImpl newInstance(Context context) {
    return new ImageDownloaderImpl(context);
  }
}
