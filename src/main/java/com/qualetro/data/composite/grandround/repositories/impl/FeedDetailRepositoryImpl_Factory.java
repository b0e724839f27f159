/*
 * Builds a FeedDetailRepositoryImpl from three injected providers: an API service, a Gson instance
 * and a DynamicHeaderMapManager. The constructor only stores the providers. Each call to get()
 * pulls one value from each provider and passes the three values to newInstance, which calls the
 * repository constructor. The factory never keeps a built repository, so every get() returns a new
 * object.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.FeedDetailApiServiceV2;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names three qualifier types used on the repository's injection points, so
 * the graph must supply bindings that carry those qualifiers.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.qualetro.data.composite.di.qualifier.GRGson", "com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedDetailRepositoryImpl_Factory implements Factory<FeedDetailRepositoryImpl> {
  private final Provider<FeedDetailApiServiceV2> feedDetailApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public FeedDetailRepositoryImpl_Factory(
      Provider<FeedDetailApiServiceV2> feedDetailApiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.feedDetailApiServiceProvider = feedDetailApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public FeedDetailRepositoryImpl get() {
    // Java evaluates the arguments left to right. If the Gson provider throws, the header manager
    // provider is never asked and no repository is built.
    return newInstance(feedDetailApiServiceProvider.get(), gsonProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static FeedDetailRepositoryImpl_Factory create(
      Provider<FeedDetailApiServiceV2> feedDetailApiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new FeedDetailRepositoryImpl_Factory(feedDetailApiServiceProvider, gsonProvider, dynamicHeaderMapManagerProvider);
  }

  public static FeedDetailRepositoryImpl newInstance(FeedDetailApiServiceV2 feedDetailApiService,
      Gson gson, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new FeedDetailRepositoryImpl(feedDetailApiService, gson, dynamicHeaderMapManager);
  }
}
