/*
 * Supplies SingleCommentCardAdapter objects from four stored providers. get() resolves three of
 * them right away but passes the fourth, for GRAutoCommentDelegateAdapter, through unresolved. The
 * adapter therefore receives a provider it can call later, possibly more than once, instead of one
 * delegate adapter built up front.
 */
package com.qualetro.feature.composite.dxfeed.comment;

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
public final class SingleCommentCardAdapter_Factory implements Factory<SingleCommentCardAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Never resolved by this factory; it is handed on as a provider into the adapter itself.
   */
  private final Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider;

  public SingleCommentCardAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grAutoCommentDelegateAdapterProvider = grAutoCommentDelegateAdapterProvider;
  }

  @Override
  public SingleCommentCardAdapter get() {
    // The delegate-adapter provider goes in as is, not via get(). dagger.internal.Provider extends
    // javax.inject.Provider, the type newInstance expects, so no wrapper is needed here.
    return newInstance(imageLoaderProvider.get(), formatCountUseCaseProvider.get(), localizationManagerProvider.get(), grAutoCommentDelegateAdapterProvider);
  }

  public static SingleCommentCardAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    return new SingleCommentCardAdapter_Factory(imageLoaderProvider, formatCountUseCaseProvider, localizationManagerProvider, grAutoCommentDelegateAdapterProvider);
  }

  /**
   * Receives the delegate as a javax.inject.Provider. Each time the adapter calls get() on it, the
   * binding decides whether a new or a shared GRAutoCommentDelegateAdapter comes back.
   */
  public static SingleCommentCardAdapter newInstance(ImageLoader imageLoader,
      FormatCountUseCase formatCountUseCase, LocalizationManager localizationManager,
      javax.inject.Provider<GRAutoCommentDelegateAdapter> grAutoCommentDelegateAdapterProvider) {
    return new SingleCommentCardAdapter(imageLoader, formatCountUseCase, localizationManager, grAutoCommentDelegateAdapterProvider);
  }
}
