/*
 * Builds SpeakerListItemDelegateAdapter objects from an ImageLoader and a LocalizationManager.
 * Both providers are stored at construction, either directly or through create(). Each get()
 * resolves both once and hands them to newInstance(), which constructs the adapter with the loader
 * first and the manager second.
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
public final class SpeakerListItemDelegateAdapter_Factory implements Factory<SpeakerListItemDelegateAdapter> {
  /**
   * Neither provider is checked for null; a missing one surfaces only as a NullPointerException
   * when get() runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public SpeakerListItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public SpeakerListItemDelegateAdapter get() {
    // Both dependencies are resolved eagerly here, unlike the factories that forward an
    // ImageLoader provider to the adapter.
    return newInstance(imageLoaderProvider.get(), localizationManagerProvider.get());
  }

  public static SpeakerListItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new SpeakerListItemDelegateAdapter_Factory(imageLoaderProvider, localizationManagerProvider);
  }

  public static SpeakerListItemDelegateAdapter newInstance(ImageLoader imageLoader,
      LocalizationManager localizationManager) {
    return new SpeakerListItemDelegateAdapter(imageLoader, localizationManager);
  }
}
