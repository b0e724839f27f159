/*
 * Supplies WebinarSpecialityItemDelegateAdapter to Dagger, whose one dependency is an ImageLoader.
 * The loader comes from the Provider captured by create() or the constructor. It is resolved
 * inside get() and handed to newInstance(), which calls the adapter's constructor.
 */
package com.qualetro.feature.composite.grandround.adapter.webinar;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebinarSpecialityItemDelegateAdapter_Factory implements Factory<WebinarSpecialityItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public WebinarSpecialityItemDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public WebinarSpecialityItemDelegateAdapter get() {
    // The factory keeps no instance, so every get() returns a newly constructed adapter.
    return newInstance(imageLoaderProvider.get());
  }

  public static WebinarSpecialityItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new WebinarSpecialityItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static WebinarSpecialityItemDelegateAdapter newInstance(
      ImageLoader imageLoader) {
    return new WebinarSpecialityItemDelegateAdapter(imageLoader);
  }
}
