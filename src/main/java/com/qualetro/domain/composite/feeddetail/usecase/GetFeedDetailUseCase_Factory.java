/*
 * Provides GetFeedDetailUseCase objects to the dependency injector. The factory stores a
 * FeedDetailRepository provider, whose class lives in the grandround repositories package. Each
 * get() draws a repository from it and forwards it through newInstance to the use-case
 * constructor. The static create method returns the same kind of factory as the constructor.
 */
package com.qualetro.domain.composite.feeddetail.usecase;

import com.qualetro.data.composite.grandround.repositories.FeedDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFeedDetailUseCase_Factory implements Factory<GetFeedDetailUseCase> {
  // The field is final and set only in the constructor, so one factory always reads from the same
  // provider.
  private final Provider<FeedDetailRepository> feedDetailRepositoryProvider;

  public GetFeedDetailUseCase_Factory(Provider<FeedDetailRepository> feedDetailRepositoryProvider) {
    this.feedDetailRepositoryProvider = feedDetailRepositoryProvider;
  }

  @Override
  public GetFeedDetailUseCase get() {
    return newInstance(feedDetailRepositoryProvider.get());
  }

  public static GetFeedDetailUseCase_Factory create(
      Provider<FeedDetailRepository> feedDetailRepositoryProvider) {
    return new GetFeedDetailUseCase_Factory(feedDetailRepositoryProvider);
  }

  public static GetFeedDetailUseCase newInstance(FeedDetailRepository feedDetailRepository) {
    return new GetFeedDetailUseCase(feedDetailRepository);
  }
}
