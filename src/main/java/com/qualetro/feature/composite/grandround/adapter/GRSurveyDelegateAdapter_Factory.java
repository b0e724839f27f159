/*
 * Creates GRSurveyDelegateAdapter instances on Dagger's behalf, using one ImageLoader. The factory
 * keeps the ImageLoader provider from create. On each get it resolves that provider and passes the
 * result to newInstance, which is also the entry point for building the adapter by hand.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GRSurveyDelegateAdapter_Factory implements Factory<GRSurveyDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GRSurveyDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public GRSurveyDelegateAdapter get() {
    // The ImageLoader is resolved eagerly here, and no adapter is kept between calls.
    return newInstance(imageLoaderProvider.get());
  }

  public static GRSurveyDelegateAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new GRSurveyDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static GRSurveyDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new GRSurveyDelegateAdapter(imageLoader);
  }
}
