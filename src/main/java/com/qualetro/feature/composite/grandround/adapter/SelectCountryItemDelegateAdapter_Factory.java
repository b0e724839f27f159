/*
 * Creates SelectCountryItemDelegateAdapter objects for Dagger from one stored ImageLoader
 * provider. Construction through create() or the constructor resolves nothing. Each get() call
 * pulls an ImageLoader from the provider at that moment and routes it through newInstance into the
 * adapter constructor, which code holding its own ImageLoader can also call directly.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCountryItemDelegateAdapter_Factory implements Factory<SelectCountryItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SelectCountryItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SelectCountryItemDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static SelectCountryItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SelectCountryItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static SelectCountryItemDelegateAdapter newInstance(ImageLoader imageLoader) {
    return new SelectCountryItemDelegateAdapter(imageLoader);
  }
}
