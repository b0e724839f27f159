/*
 * Supplies WebinarLiveCommentItemDelegateAdapter instances for Dagger. The three providers stored
 * by the constructor or create() are all resolved inside get(), so each call builds a new adapter
 * with freshly obtained image loader, localization manager and format-count use case objects. No
 * instance is kept between calls.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty scope and empty qualifier metadata mean the binding is unscoped and none of the three
 * dependencies is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarLiveCommentItemDelegateAdapter_Factory implements Factory<WebinarLiveCommentItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  public WebinarLiveCommentItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
  }

  /**
   * Resolves the image loader, then the localization manager, then the format-count use case. Any
   * exception from one of those providers stops construction.
   */
  @Override
  public WebinarLiveCommentItemDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get(), localizationManagerProvider.get(), formatCountUseCaseProvider.get());
  }

  public static WebinarLiveCommentItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    return new WebinarLiveCommentItemDelegateAdapter_Factory(imageLoaderProvider, localizationManagerProvider, formatCountUseCaseProvider);
  }

  /**
   * Lets code outside the component build the adapter from objects it already holds, without
   * wrapping them in providers.
   */
  public static WebinarLiveCommentItemDelegateAdapter newInstance(ImageLoader imageLoader,
      LocalizationManager localizationManager, FormatCountUseCase formatCountUseCase) {
    return new WebinarLiveCommentItemDelegateAdapter(imageLoader, localizationManager, formatCountUseCase);
  }
}
