/*
 * Supplies PerformFeedPostUseCase to Dagger, built from a FeedPostRepository that is resolved
 * through a provider each time get() runs.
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
public final class PerformFeedPostUseCase_Factory implements Factory<PerformFeedPostUseCase> {
  private final Provider<FeedPostRepository> feedPostRepositoryProvider;

  public PerformFeedPostUseCase_Factory(Provider<FeedPostRepository> feedPostRepositoryProvider) {
    this.feedPostRepositoryProvider = feedPostRepositoryProvider;
  }

  @Override
  public PerformFeedPostUseCase get() {
    // Two calls yield two distinct use case objects. Whether they share one repository depends on
    // the provider's binding.
    return newInstance(feedPostRepositoryProvider.get());
  }

  public static PerformFeedPostUseCase_Factory create(
      Provider<FeedPostRepository> feedPostRepositoryProvider) {
    return new PerformFeedPostUseCase_Factory(feedPostRepositoryProvider);
  }

  /**
   * Direct construction path for code that already holds a FeedPostRepository, skipping the
   * provider.
   */
  public static PerformFeedPostUseCase newInstance(FeedPostRepository feedPostRepository) {
    return new PerformFeedPostUseCase(feedPostRepository);
  }
}
