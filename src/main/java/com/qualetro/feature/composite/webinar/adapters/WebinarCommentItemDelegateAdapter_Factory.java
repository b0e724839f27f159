/*
 * Builds WebinarCommentItemDelegateAdapter objects from five dependencies held as providers. The
 * constructor and create() only store the providers. get() resolves four of them and forwards the
 * fifth, for GRAutoCommentDelegateAdapter, still unresolved, so the built adapter decides when and
 * how often to obtain that nested adapter. newInstance is the single place that calls the adapter
 * constructor, and its parameter order must match that constructor.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter;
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
public final class WebinarCommentItemDelegateAdapter_Factory implements Factory<WebinarCommentItemDelegateAdapter> {
  /**
   * Resolved on each get(), so every built adapter receives the loader current at that call.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  /**
   * This is the only provider handed to the adapter as a provider rather than as an object.
   */
  private final Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider;

  public WebinarCommentItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider,
      Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
    this.grAutoCommentDelegateAdapterProvider = grAutoCommentDelegateAdapterProvider;
  }

  @Override
  public WebinarCommentItemDelegateAdapter get() {
    // The first four arguments are resolved here with get(). The last is passed as the provider
    // itself, so this call requests no GRAutoCommentDelegateAdapter; the built adapter may ask the
    // provider later.
    return newInstance(imageLoaderProvider.get(), sharedPrefManagerProvider.get(), localizationManagerProvider.get(), formatCountUseCaseProvider.get(), grAutoCommentDelegateAdapterProvider);
  }

  public static WebinarCommentItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider,
      Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    return new WebinarCommentItemDelegateAdapter_Factory(imageLoaderProvider, sharedPrefManagerProvider, localizationManagerProvider, formatCountUseCaseProvider, grAutoCommentDelegateAdapterProvider);
  }

  /**
   * Takes a javax.inject.Provider; the stored dagger.internal.Provider field is accepted here
   * because that type extends javax.inject.Provider.
   */
  public static WebinarCommentItemDelegateAdapter newInstance(ImageLoader imageLoader,
      SharedPrefManager sharedPrefManager, LocalizationManager localizationManager,
      FormatCountUseCase formatCountUseCase,
      javax.inject.Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    return new WebinarCommentItemDelegateAdapter(imageLoader, sharedPrefManager, localizationManager, formatCountUseCase, grAutoCommentDelegateAdapterProvider);
  }
}
