/*
 * Builds WebinarDetailCommentsItemDelegateAdapter objects from five dependencies: an image loader,
 * a preference manager, two comment use cases and a localization manager. The providers are stored
 * at construction, and all five are resolved inside each get(), so the adapter holds concrete
 * objects and never sees the providers. newInstance maps those objects onto the adapter
 * constructor in a fixed order.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.webinar.usecase.GetCommentListUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetLiveCommentsUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarDetailCommentsItemDelegateAdapter_Factory implements Factory<WebinarDetailCommentsItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Kept separate from the live-comments provider below; the two use case types differ, so
   * swapping them in a call would not compile.
   */
  private final Provider<GetCommentListUseCase> getCommentListUseCaseProvider;

  /**
   * Resolved in get() like the others; this factory does nothing with either use case beyond
   * passing it on.
   */
  private final Provider<GetLiveCommentsUseCase> getLiveCommentListUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarDetailCommentsItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GetCommentListUseCase> getCommentListUseCaseProvider,
      Provider<GetLiveCommentsUseCase> getLiveCommentListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.getCommentListUseCaseProvider = getCommentListUseCaseProvider;
    this.getLiveCommentListUseCaseProvider = getLiveCommentListUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarDetailCommentsItemDelegateAdapter get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order written
    // here, and any side effects of resolving them happen in that order.
    return newInstance(imageLoaderProvider.get(), sharedPrefManagerProvider.get(), getCommentListUseCaseProvider.get(), getLiveCommentListUseCaseProvider.get(), localizationManagerProvider.get());
  }

  public static WebinarDetailCommentsItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GetCommentListUseCase> getCommentListUseCaseProvider,
      Provider<GetLiveCommentsUseCase> getLiveCommentListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Returns a new factory on each call, so callers that want a single factory must keep the
    // result.
    return new WebinarDetailCommentsItemDelegateAdapter_Factory(imageLoaderProvider, sharedPrefManagerProvider, getCommentListUseCaseProvider, getLiveCommentListUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Parameter order must match the adapter constructor; positions are checked only by type, and
   * all five types differ here.
   */
  public static WebinarDetailCommentsItemDelegateAdapter newInstance(ImageLoader imageLoader,
      SharedPrefManager sharedPrefManager, GetCommentListUseCase getCommentListUseCase,
      GetLiveCommentsUseCase getLiveCommentListUseCase,
      LocalizationManager localizationManager) {
    return new WebinarDetailCommentsItemDelegateAdapter(imageLoader, sharedPrefManager, getCommentListUseCase, getLiveCommentListUseCase, localizationManager);
  }
}
