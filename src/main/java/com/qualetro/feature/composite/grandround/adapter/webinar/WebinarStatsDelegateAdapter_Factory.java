/*
 * Supplies WebinarStatsDelegateAdapter to Dagger by resolving an ImageLoader from its stored
 * Provider and passing it to the adapter's constructor through newInstance(). Both create() and
 * the public constructor produce the factory from that one provider.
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
public final class WebinarStatsDelegateAdapter_Factory implements Factory<WebinarStatsDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public WebinarStatsDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public WebinarStatsDelegateAdapter get() {
    // The loader is looked up only at this call, so a failure to obtain it surfaces here and not
    // when the factory is created.
    return newInstance(imageLoaderProvider.get());
  }

  public static WebinarStatsDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new WebinarStatsDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static WebinarStatsDelegateAdapter newInstance(
      ImageLoader imageLoader) {
    return new WebinarStatsDelegateAdapter(imageLoader);
  }
}
