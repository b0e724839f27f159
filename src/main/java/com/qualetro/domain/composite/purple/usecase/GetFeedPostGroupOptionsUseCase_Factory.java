/*
 * Builds GetFeedPostGroupOptionsUseCase for Dagger: get() takes a FeedPostRepository from the
 * stored provider and passes it through newInstance to the constructor.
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
public final class GetFeedPostGroupOptionsUseCase_Factory implements Factory<GetFeedPostGroupOptionsUseCase> {
  /**
   * Stored unresolved, so creating this factory costs nothing until get() is called.
   */
  private final Provider<FeedPostRepository> feedPostRepositoryProvider;

  public GetFeedPostGroupOptionsUseCase_Factory(
      Provider<FeedPostRepository> feedPostRepositoryProvider) {
    this.feedPostRepositoryProvider = feedPostRepositoryProvider;
  }

  @Override
  public GetFeedPostGroupOptionsUseCase get() {
    // No caching: each call constructs a fresh use case around whatever repository the provider
    // returns at that moment.
    return newInstance(feedPostRepositoryProvider.get());
  }

  /**
   * Static entry that wraps the provider; it is equivalent to calling the public constructor.
   */
  public static GetFeedPostGroupOptionsUseCase_Factory create(
      Provider<FeedPostRepository> feedPostRepositoryProvider) {
    return new GetFeedPostGroupOptionsUseCase_Factory(feedPostRepositoryProvider);
  }

  public static GetFeedPostGroupOptionsUseCase newInstance(FeedPostRepository feedPostRepository) {
    return new GetFeedPostGroupOptionsUseCase(feedPostRepository);
  }
}
