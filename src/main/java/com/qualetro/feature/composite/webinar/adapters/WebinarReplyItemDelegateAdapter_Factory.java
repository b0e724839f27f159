/*
 * Supplies WebinarReplyItemDelegateAdapter instances for Dagger from two stored providers. Each
 * get() resolves the image loader and localization manager and constructs a new adapter, with
 * nothing cached across calls.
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
public final class WebinarReplyItemDelegateAdapter_Factory implements Factory<WebinarReplyItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarReplyItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Both providers are resolved on every call, image loader first. The returned adapter shares
   * those objects only if the underlying bindings themselves return shared instances.
   */
  @Override
  public WebinarReplyItemDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get(), localizationManagerProvider.get());
  }

  public static WebinarReplyItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarReplyItemDelegateAdapter_Factory(imageLoaderProvider, localizationManagerProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already have both
   * dependencies.
   */
  public static WebinarReplyItemDelegateAdapter newInstance(ImageLoader imageLoader,
      LocalizationManager localizationManager) {
    return new WebinarReplyItemDelegateAdapter(imageLoader, localizationManager);
  }
}
