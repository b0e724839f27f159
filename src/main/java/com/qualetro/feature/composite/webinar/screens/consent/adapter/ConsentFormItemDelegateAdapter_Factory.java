/*
 * Builds ConsentFormItemDelegateAdapter instances for Dagger. It keeps one provider per
 * constructor dependency and resolves them on each get() call. The image loader goes to the
 * adapter as the provider itself, so the adapter decides when to obtain one, while the
 * SharedPrefManager is resolved right away.
 */
package com.qualetro.feature.composite.webinar.screens.consent.adapter;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentFormItemDelegateAdapter_Factory implements Factory<ConsentFormItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ConsentFormItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ConsentFormItemDelegateAdapter get() {
    // Each call builds a new adapter. The image loader provider is passed through unresolved,
    // while sharedPrefManagerProvider.get() runs now, so that provider's scope decides whether
    // adapters share one manager.
    return newInstance(imageLoaderProvider, sharedPrefManagerProvider.get());
  }

  public static ConsentFormItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ConsentFormItemDelegateAdapter_Factory(imageLoaderProvider, sharedPrefManagerProvider);
  }

  public static ConsentFormItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoader, SharedPrefManager sharedPrefManager) {
    return new ConsentFormItemDelegateAdapter(imageLoader, sharedPrefManager);
  }
}
