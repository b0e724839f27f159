/*
 * Builds TopicFilterViewModel instances for Dagger. The factory stores a provider of
 * GetPostsTopicListUseCase. Each get() call asks that provider for a use case and passes it to
 * newInstance, which calls the view model constructor directly.
 */
package com.qualetro.feature.composite.community;

import com.qualetro.domain.composite.posting.GetPostsTopicListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicFilterViewModel_Factory implements Factory<TopicFilterViewModel> {
  private final Provider<GetPostsTopicListUseCase> getTopicListProvider;

  public TopicFilterViewModel_Factory(
      Provider<GetPostsTopicListUseCase> getTopicListProvider) {
    this.getTopicListProvider = getTopicListProvider;
  }

  @Override
  public TopicFilterViewModel get() {
    // Every call builds a new view model. Whether the use case instance is shared across calls
    // depends on how the provider is bound.
    return newInstance(getTopicListProvider.get());
  }

  public static TopicFilterViewModel_Factory create(
      Provider<GetPostsTopicListUseCase> getTopicListProvider) {
    return new TopicFilterViewModel_Factory(getTopicListProvider);
  }

  public static TopicFilterViewModel newInstance(GetPostsTopicListUseCase getTopicList) {
    return new TopicFilterViewModel(getTopicList);
  }
}
