/*
 * Builds FeedPollUseCase objects for the dependency injector. The stored field is named for a poll
 * repository and holds a FeedPollRepository provider. Each get() resolves the provider and passes
 * the repository to newInstance, which calls the use-case constructor. create and the public
 * constructor produce equivalent factories.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.FeedPollRepository;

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
public final class FeedPollUseCase_Factory implements Factory<FeedPollUseCase> {
  private final Provider<FeedPollRepository> pollRepositoryProvider;

  public FeedPollUseCase_Factory(Provider<FeedPollRepository> pollRepositoryProvider) {
    this.pollRepositoryProvider = pollRepositoryProvider;
  }

  @Override
  public FeedPollUseCase get() {
    // Each call yields a new use case built around whatever repository the provider returns at
    // that moment.
    return newInstance(pollRepositoryProvider.get());
  }

  public static FeedPollUseCase_Factory create(
      Provider<FeedPollRepository> pollRepositoryProvider) {
    return new FeedPollUseCase_Factory(pollRepositoryProvider);
  }

  public static FeedPollUseCase newInstance(FeedPollRepository pollRepository) {
    return new FeedPollUseCase(pollRepository);
  }
}
