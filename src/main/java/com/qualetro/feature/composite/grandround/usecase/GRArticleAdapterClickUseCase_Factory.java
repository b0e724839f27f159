/*
 * Constructs GRArticleAdapterClickUseCase objects from sixteen dependencies. These cover an
 * activity Context, navigation, the GR interactor, image loading, localization, popup menus,
 * product mapping, bookmark, like, social action, channel subscription, analytics, shared
 * preferences, commenting, connection status and association submission. get() resolves fifteen of
 * the providers at once. The shared preferences provider is not resolved there: it is wrapped so
 * that the use case can fetch it later if it needs to. create() and the constructor store the
 * providers, and newInstance performs the actual construction.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase;
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase;
import com.qualetro.domain.composite.socialactions.usecase.PostCommentUseCase;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.domain.composite.webinar.usecase.SocialActionUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records ActivityScoped, but get() does not cache, so any reuse of one instance per activity
 * depends on whatever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRArticleAdapterClickUseCase_Factory implements Factory<GRArticleAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<PopupMenuManager> popupMenuManagerProvider;

  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<LikeUseCase> likeUseCaseProvider;

  private final Provider<SocialActionUseCase> socialActionUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This provider is the only one not called in get(). It is wrapped with DoubleCheck.lazy, so
   * building a use case does not fetch a SharedPrefManager.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  /**
   * Stores all sixteen providers without calling any of them, so constructing the factory has no
   * side effects on its dependencies.
   */
  public GRArticleAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider, Provider<LikeUseCase> likeUseCaseProvider,
      Provider<SocialActionUseCase> socialActionUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.popupMenuManagerProvider = popupMenuManagerProvider;
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.socialActionUseCaseProvider = socialActionUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
  }

  @Override
  public GRArticleAdapterClickUseCase get() {
    // Except for shared preferences, the providers are asked left to right in field order.
    // DoubleCheck.lazy wraps the shared preferences provider in a Lazy that calls it once, on the
    // first Lazy.get(), and then returns the same object. Each call here makes a new Lazy, so two
    // use cases built by two get() calls each fetch their own SharedPrefManager on first use, and
    // a use case that never reads it never triggers the provider.
    return newInstance(contextProvider.get(), navigationProvider.get(), grInteractorProvider.get(), imageLoaderProvider.get(), localizationManagerProvider.get(), popupMenuManagerProvider.get(), grProductsUiModelMapperProvider.get(), bookmarkUseCaseProvider.get(), likeUseCaseProvider.get(), socialActionUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), analyticsManagerProvider.get(), DoubleCheck.lazy(sharedPrefManagerProvider), postCommentUseCaseProvider.get(), updateConnectionStatusUseCaseProvider.get(), associationProcessSubmissionUseCaseProvider.get());
  }

  /**
   * Positional wiring: the sixteen providers must come in the same order as the constructor
   * parameters. Several of them share no type relationship, so a swap would be caught only where
   * the types differ.
   */
  public static GRArticleAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider, Provider<LikeUseCase> likeUseCaseProvider,
      Provider<SocialActionUseCase> socialActionUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    return new GRArticleAdapterClickUseCase_Factory(contextProvider, navigationProvider, grInteractorProvider, imageLoaderProvider, localizationManagerProvider, popupMenuManagerProvider, grProductsUiModelMapperProvider, bookmarkUseCaseProvider, likeUseCaseProvider, socialActionUseCaseProvider, channelSubscribeUseCaseProvider, analyticsManagerProvider, sharedPrefManagerProvider, postCommentUseCaseProvider, updateConnectionStatusUseCaseProvider, associationProcessSubmissionUseCaseProvider);
  }

  /**
   * The shared preferences parameter is a Lazy rather than a SharedPrefManager. A caller using
   * this method directly has to supply a Lazy, and the use case resolves it when it first calls
   * get().
   */
  public static GRArticleAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, GRInteractor grInteractor, ImageLoader imageLoader,
      LocalizationManager localizationManager, PopupMenuManager popupMenuManager,
      GRProductsUiModelMapper grProductsUiModelMapper, BookmarkUseCase bookmarkUseCase,
      LikeUseCase likeUseCase, SocialActionUseCase socialActionUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase, AnalyticsManager analyticsManager,
      Lazy<SharedPrefManager> sharedPrefManager, PostCommentUseCase postCommentUseCase,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase) {
    // The arguments reach the use case constructor unchanged and in the same order, including the
    // Lazy wrapper.
    return new GRArticleAdapterClickUseCase(context, navigationManager, grInteractor, imageLoader, localizationManager, popupMenuManager, grProductsUiModelMapper, bookmarkUseCase, likeUseCase, socialActionUseCase, channelSubscribeUseCase, analyticsManager, sharedPrefManager, postCommentUseCase, updateConnectionStatusUseCase, associationProcessSubmissionUseCase);
  }
}
