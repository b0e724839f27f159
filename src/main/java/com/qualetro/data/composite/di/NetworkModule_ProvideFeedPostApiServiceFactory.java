/*
 * Builds a FeedPostApiService by passing a NetworkClient and a Gson, drawn from their providers,
 * to NetworkModule.provideFeedPostApiService. A null result is refused. Dependencies are read only
 * when get() runs, so creating the factory is cheap and has no side effects in the module.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.purple.network.FeedPostApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The GRGson qualifier on the inputs and the singleton scope are recorded only. Nothing is cached
 * here, so each get() returns a new service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideFeedPostApiServiceFactory implements Factory<FeedPostApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideFeedPostApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedPostApiService get() {
    // Both providers are queried on each call, the client first, then the Gson.
    return provideFeedPostApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideFeedPostApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideFeedPostApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static FeedPostApiService provideFeedPostApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // A null from provideFeedPostApiService throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedPostApiService(networkClient, gson));
  }
}
