/*
 * Builds GRFeedAdapterClickUseCase objects for the injection graph out of seventeen Provider
 * handles, one per argument of the use case constructor. The handles are captured once, through
 * the constructor or through create(), and kept in final fields. Each get() then pulls one value
 * from every handle, in the order of the constructor's parameters, and passes them to
 * newInstance(), which calls the use case constructor directly. The factory holds no state beyond
 * the stored handles, so every get() yields a new object. The activity scope and the
 * activity-context qualifier are recorded only as metadata for the injection framework to act on.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.grandround.usecases.FeedPollUseCase;
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase;
import com.qualetro.domain.composite.socialactions.usecase.PostCommentUseCase;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.domain.composite.webinar.usecase.SocialActionUseCase;
import com.qualetro.feature.composite.feed.mapper.GRCommentToWebinarCommentUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The framework reads these strings, not this class. They mark the use case as held per activity
 * and note that an activity-context qualifier is used on one of its injected arguments, so the
 * scope is enforced outside get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRFeedAdapterClickUseCase_Factory implements Factory<GRFeedAdapterClickUseCase> {
  // Handles are stored instead of resolved values, so no dependency is created until get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<PopupMenuManager> popupMenuManagerProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<LikeUseCase> likeUseCaseProvider;

  private final Provider<SocialActionUseCase> socialActionUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  private final Provider<FeedPollUseCase> pollUseCaseProvider;

  private final Provider<GRCommentToWebinarCommentUseCase> commentMapperProvider;

  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  public GRFeedAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<LikeUseCase> likeUseCaseProvider,
      Provider<SocialActionUseCase> socialActionUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<FeedPollUseCase> pollUseCaseProvider,
      Provider<GRCommentToWebinarCommentUseCase> commentMapperProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider) {
    // Only stores the seventeen handles and invokes none of them, so building the factory never
    // constructs a dependency. Each field must receive the handle of its own type, since get()
    // reads them back by field.
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.popupMenuManagerProvider = popupMenuManagerProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.socialActionUseCaseProvider = socialActionUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
    this.pollUseCaseProvider = pollUseCaseProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
  }

  @Override
  public GRFeedAdapterClickUseCase get() {
    // The handles are called left to right in the constructor's parameter order: context first,
    // then navigation, and so on down to the products mapper. The results are passed on in that
    // same order. If any provider throws, the exception propagates and no use case is built. Two
    // calls to get() return two distinct objects unless the caller wraps this factory in something
    // that caches.
    return newInstance(contextProvider.get(), navigationProvider.get(), popupMenuManagerProvider.get(), updateConnectionStatusUseCaseProvider.get(), postCommentUseCaseProvider.get(), likeUseCaseProvider.get(), socialActionUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), grInteractorProvider.get(), prefManagerProvider.get(), localizationManagerProvider.get(), imageLoaderProvider.get(), analyticsManagerProvider.get(), associationProcessSubmissionUseCaseProvider.get(), pollUseCaseProvider.get(), commentMapperProvider.get(), grProductsUiModelMapperProvider.get());
  }

  // Static counterpart of the constructor that the component uses to wire the factory. It passes
  // its arguments through in the same order, so each handle lands in the field of matching type.
  public static GRFeedAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<LikeUseCase> likeUseCaseProvider,
      Provider<SocialActionUseCase> socialActionUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<FeedPollUseCase> pollUseCaseProvider,
      Provider<GRCommentToWebinarCommentUseCase> commentMapperProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider) {
    return new GRFeedAdapterClickUseCase_Factory(contextProvider, navigationProvider, popupMenuManagerProvider, updateConnectionStatusUseCaseProvider, postCommentUseCaseProvider, likeUseCaseProvider, socialActionUseCaseProvider, channelSubscribeUseCaseProvider, grInteractorProvider, prefManagerProvider, localizationManagerProvider, imageLoaderProvider, analyticsManagerProvider, associationProcessSubmissionUseCaseProvider, pollUseCaseProvider, commentMapperProvider, grProductsUiModelMapperProvider);
  }

  // Skips the providers and hands the given values straight to the use case constructor, so
  // hand-written wiring can build one without any Provider. No argument is checked here, so a null
  // reaches the constructor as is.
  public static GRFeedAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, PopupMenuManager popupMenuManager,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase,
      PostCommentUseCase postCommentUseCase, LikeUseCase likeUseCase,
      SocialActionUseCase socialActionUseCase, ChannelSubscribeUseCase channelSubscribeUseCase,
      GRInteractor grInteractor, SharedPrefManager prefManager,
      LocalizationManager localizationManager, ImageLoader imageLoader,
      AnalyticsManager analyticsManager,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase,
      FeedPollUseCase pollUseCase, GRCommentToWebinarCommentUseCase commentMapper,
      GRProductsUiModelMapper grProductsUiModelMapper) {
    return new GRFeedAdapterClickUseCase(context, navigationManager, popupMenuManager, updateConnectionStatusUseCase, postCommentUseCase, likeUseCase, socialActionUseCase, channelSubscribeUseCase, grInteractor, prefManager, localizationManager, imageLoader, analyticsManager, associationProcessSubmissionUseCase, pollUseCase, commentMapper, grProductsUiModelMapper);
  }
}
