/*
 * Builds a CommunityTabApiService by fetching a NetworkClient and a Gson from their providers and
 * passing both to NetworkModule.provideCommunityTabApiService. A null result is rejected. get()
 * serves the factory as a provider, and the static create and provideCommunityTabApiService build
 * the factory or call the module without one.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.CommunityTabApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope and GRGson qualifier are only recorded here. The factory keeps no instance,
 * so each get() makes a new service unless a caller caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideCommunityTabApiServiceFactory implements Factory<CommunityTabApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCommunityTabApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommunityTabApiService get() {
    // Java evaluates arguments left to right, so the client provider is queried before the Gson
    // provider on every call.
    return provideCommunityTabApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideCommunityTabApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCommunityTabApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static CommunityTabApiService provideCommunityTabApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // A null from the module throws NullPointerException here rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityTabApiService(networkClient, gson));
  }
}
