/*
 * Builds ChannelAndLatestContentDelegateAdapter objects from an ImageLoader, a
 * ContentTypeItemDelegateAdapter and a LocalizationManager. The three providers are stored at
 * construction. Every get() asks each provider for a value and hands the results to newInstance(),
 * which calls the adapter's constructor in the same argument order. Callers that already hold the
 * three objects can call newInstance() directly.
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
public final class ChannelAndLatestContentDelegateAdapter_Factory implements Factory<ChannelAndLatestContentDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The item adapter comes from its own provider, so whether this adapter shares an item adapter
   * with others depends on how that provider is bound. If the provider is
   * ContentTypeItemDelegateAdapter_Factory, each get() yields a fresh item adapter.
   */
  private final Provider<ContentTypeItemDelegateAdapter> contentTypeItemDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ChannelAndLatestContentDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ContentTypeItemDelegateAdapter> contentTypeItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.contentTypeItemDelegateAdapterProvider = contentTypeItemDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public ChannelAndLatestContentDelegateAdapter get() {
    // A new adapter is built on each call; nothing is cached here.
    return newInstance(imageLoaderProvider.get(), contentTypeItemDelegateAdapterProvider.get(), localizationManagerProvider.get());
  }

  public static ChannelAndLatestContentDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ContentTypeItemDelegateAdapter> contentTypeItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ChannelAndLatestContentDelegateAdapter_Factory(imageLoaderProvider, contentTypeItemDelegateAdapterProvider, localizationManagerProvider);
  }

  public static ChannelAndLatestContentDelegateAdapter newInstance(ImageLoader imageLoader,
      ContentTypeItemDelegateAdapter contentTypeItemDelegateAdapter,
      LocalizationManager localizationManager) {
    return new ChannelAndLatestContentDelegateAdapter(imageLoader, contentTypeItemDelegateAdapter, localizationManager);
  }
}
