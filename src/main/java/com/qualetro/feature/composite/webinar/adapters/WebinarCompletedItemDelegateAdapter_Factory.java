/*
 * Builds WebinarCompletedItemDelegateAdapter objects from an ImageLoader provider and a
 * LocalizationManager provider. get() resolves only the LocalizationManager and hands the
 * ImageLoader provider itself to the adapter, which can obtain the loader later.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarCompletedItemDelegateAdapter_Factory implements Factory<WebinarCompletedItemDelegateAdapter> {
  /**
   * Never resolved by this factory; it reaches the adapter as a provider.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarCompletedItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarCompletedItemDelegateAdapter get() {
    // Argument order follows newInstance: the unresolved image loader provider comes first, then
    // the localization manager, which is resolved now.
    return newInstance(imageLoaderProvider, localizationManagerProvider.get());
  }

  public static WebinarCompletedItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarCompletedItemDelegateAdapter_Factory(imageLoaderProvider, localizationManagerProvider);
  }

  /**
   * This is the only place the adapter constructor is called, so any change to that constructor's
   * parameters needs matching changes here and in get().
   */
  public static WebinarCompletedItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider, LocalizationManager localizationManager) {
    return new WebinarCompletedItemDelegateAdapter(imageLoaderProvider, localizationManager);
  }
}
