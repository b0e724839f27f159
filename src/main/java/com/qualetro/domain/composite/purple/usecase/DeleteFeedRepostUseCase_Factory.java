/*
 * Produces DeleteFeedRepostUseCase for Dagger by feeding a FeedPostRepository, fetched from a
 * provider when get() runs, into the use case constructor.
 */
package com.qualetro.domain.composite.purple.usecase;

import com.qualetro.data.composite.purple.repository.FeedPostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteFeedRepostUseCase_Factory implements Factory<DeleteFeedRepostUseCase> {
  /**
   * Two other factories in this package take the same FeedPostRepository provider type, so all
   * three use cases depend on whatever that binding supplies.
   */
  private final Provider<FeedPostRepository> feedPostRepositoryProvider;

  public DeleteFeedRepostUseCase_Factory(
      Provider<FeedPostRepository> feedPostRepositoryProvider) {
    this.feedPostRepositoryProvider = feedPostRepositoryProvider;
  }

  @Override
  public DeleteFeedRepostUseCase get() {
    return newInstance(feedPostRepositoryProvider.get());
  }

  public static DeleteFeedRepostUseCase_Factory create(
      Provider<FeedPostRepository> feedPostRepositoryProvider) {
    return new DeleteFeedRepostUseCase_Factory(feedPostRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already have a repository; no null check is done here.
   */
  public static DeleteFeedRepostUseCase newInstance(FeedPostRepository feedPostRepository) {
    return new DeleteFeedRepostUseCase(feedPostRepository);
  }
}
