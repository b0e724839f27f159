/*
 * Supplies WebinarReplyItemStandaloneDelegateAdapter instances for Dagger. Its dependencies are
 * the same three types as the live-comment adapter factory: image loader, localization manager and
 * format-count use case. The providers are stored once, and every get() resolves all three and
 * builds a separate adapter. The class holds no other state.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarReplyItemStandaloneDelegateAdapter_Factory implements Factory<WebinarReplyItemStandaloneDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  /**
   * Stores the providers without invoking them, so construction of the factory does no dependency
   * work.
   */
  public WebinarReplyItemStandaloneDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
  }

  /**
   * Argument order matches the adapter constructor: image loader, localization manager,
   * format-count use case. Each is resolved anew per call.
   */
  @Override
  public WebinarReplyItemStandaloneDelegateAdapter get() {
    return newInstance(imageLoaderProvider.get(), localizationManagerProvider.get(), formatCountUseCaseProvider.get());
  }

  public static WebinarReplyItemStandaloneDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    return new WebinarReplyItemStandaloneDelegateAdapter_Factory(imageLoaderProvider, localizationManagerProvider, formatCountUseCaseProvider);
  }

  /**
   * Builds the adapter from ready objects, skipping provider resolution.
   */
  public static WebinarReplyItemStandaloneDelegateAdapter newInstance(ImageLoader imageLoader,
      LocalizationManager localizationManager, FormatCountUseCase formatCountUseCase) {
    return new WebinarReplyItemStandaloneDelegateAdapter(imageLoader, localizationManager, formatCountUseCase);
  }
}
