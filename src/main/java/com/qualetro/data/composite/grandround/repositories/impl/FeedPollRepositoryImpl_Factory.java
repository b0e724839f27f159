/*
 * Supplies FeedPollRepositoryImpl instances to the dependency graph from a PollApiService, a
 * ResponseManager and a DynamicHeaderMapManager. The constructor only stores the three providers
 * and resolves nothing. Resolution happens in get(), which asks each provider for a value and
 * hands the three values to the static newInstance.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.PollApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * One qualifier type is recorded, so one of this repository's dependencies must come from a
 * binding annotated with it.
 */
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
public final class FeedPollRepositoryImpl_Factory implements Factory<FeedPollRepositoryImpl> {
  private final Provider<PollApiService> pollApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  // The providers are stored without null checks, so a null argument only shows up as a
  // NullPointerException on the first get().
  public FeedPollRepositoryImpl_Factory(Provider<PollApiService> pollApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.pollApiServiceProvider = pollApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public FeedPollRepositoryImpl get() {
    return newInstance(pollApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static FeedPollRepositoryImpl_Factory create(
      Provider<PollApiService> pollApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new FeedPollRepositoryImpl_Factory(pollApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding plain objects can build the
  // repository without wrapping them in providers.
  public static FeedPollRepositoryImpl newInstance(PollApiService pollApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new FeedPollRepositoryImpl(pollApiService, responseManager, dynamicHeaderMapManager);
  }
}
