/*
 * Builds FetchGRStoryUseCase objects for dependency injection. The factory stores a
 * StoryRepository provider, and each get() draws a repository from it and passes it through
 * newInstance to the use-case constructor. The static create method produces the same factory as
 * calling the constructor.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.StoryRepository;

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
public final class FetchGRStoryUseCase_Factory implements Factory<FetchGRStoryUseCase> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public FetchGRStoryUseCase_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public FetchGRStoryUseCase get() {
    return newInstance(storyRepositoryProvider.get());
  }

  public static FetchGRStoryUseCase_Factory create(
      Provider<StoryRepository> storyRepositoryProvider) {
    return new FetchGRStoryUseCase_Factory(storyRepositoryProvider);
  }

  // Callers that already have a StoryRepository can use this static method to build the use case
  // directly, without a factory.
  public static FetchGRStoryUseCase newInstance(StoryRepository storyRepository) {
    return new FetchGRStoryUseCase(storyRepository);
  }
}
