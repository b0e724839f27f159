/*
 * Builds RepostBottomSheetViewModel from a PerformFeedPostUseCase and a DeleteFeedRepostUseCase,
 * each supplied by a provider. The constructor and create only store the providers. get resolves
 * both at call time and passes them to newInstance, so each get call yields a new view model. The
 * static newInstance lets callers build the view model from already resolved use cases.
 */
package com.qualetro.mychat.ui.newrepost;

import com.qualetro.domain.composite.purple.usecase.DeleteFeedRepostUseCase;
import com.qualetro.domain.composite.purple.usecase.PerformFeedPostUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepostBottomSheetViewModel_Factory implements Factory<RepostBottomSheetViewModel> {
  private final Provider<PerformFeedPostUseCase> performFeedPostUseCaseProvider;

  private final Provider<DeleteFeedRepostUseCase> deleteFeedRepostUseCaseProvider;

  public RepostBottomSheetViewModel_Factory(
      Provider<PerformFeedPostUseCase> performFeedPostUseCaseProvider,
      Provider<DeleteFeedRepostUseCase> deleteFeedRepostUseCaseProvider) {
    this.performFeedPostUseCaseProvider = performFeedPostUseCaseProvider;
    this.deleteFeedRepostUseCaseProvider = deleteFeedRepostUseCaseProvider;
  }

  @Override
  public RepostBottomSheetViewModel get() {
    // Argument order matches the view model constructor: the post use case first, then the repost
    // deletion use case.
    return newInstance(performFeedPostUseCaseProvider.get(), deleteFeedRepostUseCaseProvider.get());
  }

  public static RepostBottomSheetViewModel_Factory create(
      Provider<PerformFeedPostUseCase> performFeedPostUseCaseProvider,
      Provider<DeleteFeedRepostUseCase> deleteFeedRepostUseCaseProvider) {
    return new RepostBottomSheetViewModel_Factory(performFeedPostUseCaseProvider, deleteFeedRepostUseCaseProvider);
  }

  public static RepostBottomSheetViewModel newInstance(PerformFeedPostUseCase performFeedPostUseCase,
      DeleteFeedRepostUseCase deleteFeedRepostUseCase) {
    return new RepostBottomSheetViewModel(performFeedPostUseCase, deleteFeedRepostUseCase);
  }
}
