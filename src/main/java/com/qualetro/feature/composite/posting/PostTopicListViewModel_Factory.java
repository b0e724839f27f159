/*
 * Supplies PostTopicListViewModel instances. Each one is built around a GetPostsTopicListUseCase
 * that get takes from the stored provider at the moment it is called.
 */
package com.qualetro.feature.composite.posting;

import com.qualetro.domain.composite.posting.GetPostsTopicListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostTopicListViewModel_Factory implements Factory<PostTopicListViewModel> {
  private final Provider<GetPostsTopicListUseCase> getTopicListProvider;

  public PostTopicListViewModel_Factory(Provider<GetPostsTopicListUseCase> getTopicListProvider) {
    this.getTopicListProvider = getTopicListProvider;
  }

  @Override
  public PostTopicListViewModel get() {
    // Reads the provider on every call, so each view model gets whatever use case the provider's
    // scope returns at that time.
    return newInstance(getTopicListProvider.get());
  }

  public static PostTopicListViewModel_Factory create(Provider<GetPostsTopicListUseCase> getTopicListProvider) {
    return new PostTopicListViewModel_Factory(getTopicListProvider);
  }

  /**
   * get uses this to construct the view model. Callers that already hold a use case can call it
   * without a provider.
   */
  public static PostTopicListViewModel newInstance(GetPostsTopicListUseCase getTopicList) {
    return new PostTopicListViewModel(getTopicList);
  }
}
