/*
 * Dagger factory for the feed-post deletion use case, which combines the post repository with the
 * interactor for deleted-post broadcasts. get resolves both providers and constructs a new use
 * case on every call. The empty scope metadata means no instance is kept between calls.
 */
package com.qualetro.feature.composite.feed.usecase;

import com.qualetro.data.composite.purple.repository.FeedPostRepository;
import com.qualetro.feature.composite.feed.interactor.FeedPostDeletedBroadcastInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteFeedPostUseCase_Factory implements Factory<DeleteFeedPostUseCase> {
  /**
   * Held as providers so the repository and the interactor are looked up only when get runs.
   */
  private final Provider<FeedPostRepository> feedPostRepositoryProvider;

  private final Provider<FeedPostDeletedBroadcastInteractor> feedPostDeletedBroadcastInteractorProvider;

  public DeleteFeedPostUseCase_Factory(
      Provider<FeedPostRepository> feedPostRepositoryProvider,
      Provider<FeedPostDeletedBroadcastInteractor> feedPostDeletedBroadcastInteractorProvider) {
    this.feedPostRepositoryProvider = feedPostRepositoryProvider;
    this.feedPostDeletedBroadcastInteractorProvider = feedPostDeletedBroadcastInteractorProvider;
  }

  @Override
  public DeleteFeedPostUseCase get() {
    // Argument order follows the constructor: the repository first, then the broadcast interactor.
    return newInstance(feedPostRepositoryProvider.get(), feedPostDeletedBroadcastInteractorProvider.get());
  }

  public static DeleteFeedPostUseCase_Factory create(
      Provider<FeedPostRepository> feedPostRepositoryProvider,
      Provider<FeedPostDeletedBroadcastInteractor> feedPostDeletedBroadcastInteractorProvider) {
    return new DeleteFeedPostUseCase_Factory(feedPostRepositoryProvider, feedPostDeletedBroadcastInteractorProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, with no null checks.
   */
  public static DeleteFeedPostUseCase newInstance(FeedPostRepository feedPostRepository,
      FeedPostDeletedBroadcastInteractor feedPostDeletedBroadcastInteractor) {
    return new DeleteFeedPostUseCase(feedPostRepository, feedPostDeletedBroadcastInteractor);
  }
}
