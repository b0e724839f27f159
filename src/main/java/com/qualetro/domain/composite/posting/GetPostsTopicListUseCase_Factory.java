/*
 * Builds GetPostsTopicListUseCase objects for Dagger by pulling a PostsTopicListRepository from a
 * stored provider and passing it to the use case constructor.
 */
package com.qualetro.domain.composite.posting;

import com.qualetro.data.composite.grandround.repositories.PostsTopicListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPostsTopicListUseCase_Factory implements Factory<GetPostsTopicListUseCase> {
  /**
   * The provider is stored unresolved rather than used in the constructor. The repository is
   * fetched only when get() runs, and each call sees whatever the provider hands out at that
   * moment.
   */
  private final Provider<PostsTopicListRepository> topicListRepositoryProvider;

  public GetPostsTopicListUseCase_Factory(
      Provider<PostsTopicListRepository> topicListRepositoryProvider) {
    this.topicListRepositoryProvider = topicListRepositoryProvider;
  }

  @Override
  public GetPostsTopicListUseCase get() {
    // Each call builds a new use case, because the factory caches nothing.
    return newInstance(topicListRepositoryProvider.get());
  }

  public static GetPostsTopicListUseCase_Factory create(
      Provider<PostsTopicListRepository> topicListRepositoryProvider) {
    return new GetPostsTopicListUseCase_Factory(topicListRepositoryProvider);
  }

  public static GetPostsTopicListUseCase newInstance(PostsTopicListRepository topicListRepository) {
    return new GetPostsTopicListUseCase(topicListRepository);
  }
}
