/*
 * Obtains CmeApiService from NetworkModule, which receives both a NetworkClient and a Gson
 * instance. Both dependencies come from providers consulted on each get(), and the module is
 * called every time, so any caching lives outside this factory.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.CmeApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCmeApiServiceFactory implements Factory<CmeApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCmeApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Java evaluates arguments left to right, so the NetworkClient provider is queried before the
   * Gson provider.
   */
  @Override
  public CmeApiService get() {
    return provideCmeApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideCmeApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCmeApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here.
   */
  public static CmeApiService provideCmeApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmeApiService(networkClient, gson));
  }
}
