/*
 * Builds SpecialityItemDelegateAdapter instances on demand and hands each one the ImageLoader
 * provider itself, not a resolved ImageLoader, so the loader is looked up only when the adapter
 * asks for it. create() wraps the provider in a factory, and each get() constructs a new adapter
 * through newInstance().
 */
package com.qualetro.feature.composite.cme.view.adapters;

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
    "rawtypes"
})
public final class SpecialityItemDelegateAdapter_Factory implements Factory<SpecialityItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SpecialityItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SpecialityItemDelegateAdapter get() {
    // The provider is passed on unresolved; a dagger provider is accepted where a
    // javax.inject.Provider is expected, so no ImageLoader is created here.
    return newInstance(imageLoaderProvider);
  }

  public static SpecialityItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SpecialityItemDelegateAdapter_Factory(imageLoaderProvider);
  }

  public static SpecialityItemDelegateAdapter newInstance(javax.inject.Provider<ImageLoader> imageLoader) {
    return new SpecialityItemDelegateAdapter(imageLoader);
  }
}
