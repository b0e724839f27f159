/*
 * Supplies PostsTopicListRepositoryImpl instances by resolving three providers, for a
 * PostsTopicListApi, a ResponseManager and a DynamicHeaderMapManager, on each request. The
 * constructor and create() only capture the providers. get() resolves them in order and forwards
 * the values to newInstance, so the provider path and direct construction share one constructor
 * call.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.PostsTopicListApi;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostsTopicListRepositoryImpl_Factory implements Factory<PostsTopicListRepositoryImpl> {
  // Resolved once per get() and passed as the repository's first constructor argument.
  private final Provider<PostsTopicListApi> apiProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public PostsTopicListRepositoryImpl_Factory(Provider<PostsTopicListApi> apiProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.apiProvider = apiProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public PostsTopicListRepositoryImpl get() {
    // A new repository comes back on every call. This factory caches nothing, so any holding on to
    // the result is up to the caller.
    return newInstance(apiProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static PostsTopicListRepositoryImpl_Factory create(
      Provider<PostsTopicListApi> apiProvider, Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new PostsTopicListRepositoryImpl_Factory(apiProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Direct builder for code that already has the three dependencies; it does no checking of its
  // own.
  public static PostsTopicListRepositoryImpl newInstance(PostsTopicListApi api,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new PostsTopicListRepositoryImpl(api, responseManager, dynamicHeaderMapManager);
  }
}
