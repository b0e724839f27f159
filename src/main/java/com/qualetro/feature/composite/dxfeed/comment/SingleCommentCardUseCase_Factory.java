/*
 * Builds SingleCommentCardUseCase instances from seven stored providers. Each get() resolves all
 * seven and passes the values, in constructor order, to newInstance. The use case receives the
 * comment like, delete and post use cases, a connection-status use case, a GRInteractor, a
 * SingleCommentCardActionHandler and a Context.
 */
package com.qualetro.feature.composite.dxfeed.comment;

import android.content.Context;

import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.domain.composite.webinar.usecase.CommentLikeUseCaseV2;
import com.qualetro.domain.composite.webinar.usecase.DeleteCommentUseCase;
import com.qualetro.domain.composite.webinar.usecase.PostCommentUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records an activity scope and an ActivityContext qualifier, where the action
 * handler's factory records ApplicationContext. A scope is applied by whatever wraps this factory,
 * so get() here still builds a new object on every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class SingleCommentCardUseCase_Factory implements Factory<SingleCommentCardUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentLikeUseCaseV2> commentLikeUseCaseProvider;

  private final Provider<SingleCommentCardActionHandler> cardActionHandlerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  public SingleCommentCardUseCase_Factory(Provider<Context> contextProvider,
      Provider<CommentLikeUseCaseV2> commentLikeUseCaseProvider,
      Provider<SingleCommentCardActionHandler> cardActionHandlerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.commentLikeUseCaseProvider = commentLikeUseCaseProvider;
    this.cardActionHandlerProvider = cardActionHandlerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
  }

  @Override
  public SingleCommentCardUseCase get() {
    // All seven providers are resolved on every call, so each new use case gets whatever each
    // binding yields at that moment. The argument order follows the constructor's parameter list
    // and must stay aligned with it and with newInstance.
    return newInstance(contextProvider.get(), commentLikeUseCaseProvider.get(), cardActionHandlerProvider.get(), grInteractorProvider.get(), deleteCommentUseCaseProvider.get(), updateConnectionStatusUseCaseProvider.get(), postCommentUseCaseProvider.get());
  }

  public static SingleCommentCardUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CommentLikeUseCaseV2> commentLikeUseCaseProvider,
      Provider<SingleCommentCardActionHandler> cardActionHandlerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider) {
    return new SingleCommentCardUseCase_Factory(contextProvider, commentLikeUseCaseProvider, cardActionHandlerProvider, grInteractorProvider, deleteCommentUseCaseProvider, updateConnectionStatusUseCaseProvider, postCommentUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven dependencies. It bypasses the
   * providers and any scoping they carry.
   */
  public static SingleCommentCardUseCase newInstance(Context context,
      CommentLikeUseCaseV2 commentLikeUseCase, SingleCommentCardActionHandler cardActionHandler,
      GRInteractor grInteractor, DeleteCommentUseCase deleteCommentUseCase,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase,
      PostCommentUseCase postCommentUseCase) {
    return new SingleCommentCardUseCase(context, commentLikeUseCase, cardActionHandler, grInteractor, deleteCommentUseCase, updateConnectionStatusUseCase, postCommentUseCase);
  }
}
