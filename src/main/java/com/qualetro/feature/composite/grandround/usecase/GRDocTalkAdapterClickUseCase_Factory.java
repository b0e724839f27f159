/*
 * Builds GRDocTalkAdapterClickUseCase objects for dependency injection by holding one Provider for
 * each constructor dependency and resolving them only when an instance is requested. Callers
 * construct the factory directly or through create, then call get. get pulls a value from fourteen
 * of the fifteen providers and hands them to newInstance, the single place in this class that
 * invokes the use case constructor. The shared-preferences dependency is the only one passed as a
 * Lazy rather than a resolved value, so it is not fetched until the use case first asks for it.
 * The factory keeps no instance of its own, so every get builds a new object.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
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
 * These annotations only record that the target is activity scoped and that an activity-context
 * qualifier is used among its dependencies. Nothing here enforces the scope, because get never
 * reuses an earlier result, so any per-activity caching has to be applied by whatever holds this
 * factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRDocTalkAdapterClickUseCase_Factory implements Factory<GRDocTalkAdapterClickUseCase> {
  /**
   * Each field holds the provider for one constructor argument of GRDocTalkAdapterClickUseCase.
   * The fields are final and set once in the constructor, and none is checked for null, so a
   * missing provider only shows up as a NullPointerException when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<LikeUseCase> likeUseCaseProvider;

  private final Provider<SocialActionUseCase> socialActionUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Unlike the other providers, this one is never called directly in get. It is wrapped with
   * DoubleCheck.lazy, so the SharedPrefManager is obtained on the first Lazy.get call and the same
   * value is returned on every later call.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<PopupMenuManager> popupMenuManagerProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never triggers
   * dependency resolution.
   */
  public GRDocTalkAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<LikeUseCase> likeUseCaseProvider,
      Provider<SocialActionUseCase> socialActionUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.socialActionUseCaseProvider = socialActionUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.popupMenuManagerProvider = popupMenuManagerProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
  }

  @Override
  public GRDocTalkAdapterClickUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, context first. The sharedPrefManager slot gets a DoubleCheck wrapper instead of a
    // value, which defers any cost or failure in obtaining SharedPrefManager until the use case
    // touches it. Calling get twice yields two distinct use case objects, though each provider
    // decides whether its own values repeat.
    return newInstance(contextProvider.get(), navigationProvider.get(), likeUseCaseProvider.get(), socialActionUseCaseProvider.get(), grInteractorProvider.get(), grProductsUiModelMapperProvider.get(), channelSubscribeUseCaseProvider.get(), imageLoaderProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get(), DoubleCheck.lazy(sharedPrefManagerProvider), updateConnectionStatusUseCaseProvider.get(), postCommentUseCaseProvider.get(), popupMenuManagerProvider.get(), associationProcessSubmissionUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching, so two calls give two
   * independent factories over the same providers.
   */
  public static GRDocTalkAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<LikeUseCase> likeUseCaseProvider,
      Provider<SocialActionUseCase> socialActionUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    return new GRDocTalkAdapterClickUseCase_Factory(contextProvider, navigationProvider, likeUseCaseProvider, socialActionUseCaseProvider, grInteractorProvider, grProductsUiModelMapperProvider, channelSubscribeUseCaseProvider, imageLoaderProvider, localizationManagerProvider, analyticsManagerProvider, sharedPrefManagerProvider, updateConnectionStatusUseCaseProvider, postCommentUseCaseProvider, popupMenuManagerProvider, associationProcessSubmissionUseCaseProvider);
  }

  /**
   * Builds the use case from already resolved values, so callers that hold the dependencies can
   * skip the providers. This is the only place in the class that calls the use case constructor,
   * so a change to that signature needs matching edits here, in get, in create and in the
   * constructor above.
   */
  public static GRDocTalkAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation, LikeUseCase likeUseCase, SocialActionUseCase socialActionUseCase,
      GRInteractor grInteractor, GRProductsUiModelMapper grProductsUiModelMapper,
      ChannelSubscribeUseCase channelSubscribeUseCase, ImageLoader imageLoader,
      LocalizationManager localizationManager, AnalyticsManager analyticsManager,
      Lazy<SharedPrefManager> sharedPrefManager,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase,
      PostCommentUseCase postCommentUseCase, PopupMenuManager popupMenuManager,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase) {
    return new GRDocTalkAdapterClickUseCase(context, navigation, likeUseCase, socialActionUseCase, grInteractor, grProductsUiModelMapper, channelSubscribeUseCase, imageLoader, localizationManager, analyticsManager, sharedPrefManager, updateConnectionStatusUseCase, postCommentUseCase, popupMenuManager, associationProcessSubmissionUseCase);
  }
}
