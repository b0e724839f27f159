/*
 * Builds WebinarCommentBottomSheetViewModel instances from eight dependencies: six comment use
 * cases, the shared-preferences manager and the localization manager. The factory holds one
 * Provider for each dependency and resolves none of them until get() is called. Each get() asks
 * every provider for a value in constructor order and hands them to newInstance, which calls the
 * view model constructor. create wraps a set of providers in a new factory, and newInstance builds
 * the view model from dependencies the caller already holds.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.webinar.usecase.CommentLikeUseCaseV2;
import com.qualetro.domain.composite.webinar.usecase.DeleteCommentUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetCommentListUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetSuggestedCommentsUseCase;
import com.qualetro.domain.composite.webinar.usecase.PostCommentUseCase;
import com.qualetro.domain.composite.webinar.usecase.UpdateCommentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarCommentBottomSheetViewModel_Factory implements Factory<WebinarCommentBottomSheetViewModel> {
  /**
   * Providers are stored rather than resolved, so building the factory triggers no dependency
   * creation; that work happens on each get() call.
   */
  private final Provider<GetCommentListUseCase> getCommentListUseCaseProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<CommentLikeUseCaseV2> commentLikeUseCaseProvider;

  private final Provider<GetSuggestedCommentsUseCase> getSuggestedCommentsUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<UpdateCommentUseCase> updateCommentUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * The eight provider types are all distinct, so passing them in the wrong order fails to compile
   * instead of silently swapping two dependencies.
   */
  public WebinarCommentBottomSheetViewModel_Factory(
      Provider<GetCommentListUseCase> getCommentListUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<CommentLikeUseCaseV2> commentLikeUseCaseProvider,
      Provider<GetSuggestedCommentsUseCase> getSuggestedCommentsUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.getCommentListUseCaseProvider = getCommentListUseCaseProvider;
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.commentLikeUseCaseProvider = commentLikeUseCaseProvider;
    this.getSuggestedCommentsUseCaseProvider = getSuggestedCommentsUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.updateCommentUseCaseProvider = updateCommentUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarCommentBottomSheetViewModel get() {
    // Each call resolves all eight providers left to right and builds a separate view model, so
    // two calls give two instances. Whether the dependencies inside them are shared depends on
    // each provider's own scoping. If any provider throws, no view model is built and the
    // exception propagates.
    return newInstance(getCommentListUseCaseProvider.get(), postCommentUseCaseProvider.get(), commentLikeUseCaseProvider.get(), getSuggestedCommentsUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), updateCommentUseCaseProvider.get(), sharedPrefManagerProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory over the given providers,
   * with the same argument order.
   */
  public static WebinarCommentBottomSheetViewModel_Factory create(
      Provider<GetCommentListUseCase> getCommentListUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<CommentLikeUseCaseV2> commentLikeUseCaseProvider,
      Provider<GetSuggestedCommentsUseCase> getSuggestedCommentsUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarCommentBottomSheetViewModel_Factory(getCommentListUseCaseProvider, postCommentUseCaseProvider, commentLikeUseCaseProvider, getSuggestedCommentsUseCaseProvider, deleteCommentUseCaseProvider, updateCommentUseCaseProvider, sharedPrefManagerProvider, localizationManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. get() goes through this
   * method, so both ways of building the view model share one argument order.
   */
  public static WebinarCommentBottomSheetViewModel newInstance(GetCommentListUseCase gcluc,
      PostCommentUseCase pcuc, CommentLikeUseCaseV2 commentLikeUseCase,
      GetSuggestedCommentsUseCase gscuc, DeleteCommentUseCase dcuc, UpdateCommentUseCase ucuc,
      SharedPrefManager sharedPrefManager, LocalizationManager localizationManager) {
    return new WebinarCommentBottomSheetViewModel(gcluc, pcuc, commentLikeUseCase, gscuc, dcuc, ucuc, sharedPrefManager, localizationManager);
  }
}
