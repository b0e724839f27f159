/*
 * Turns a NetworkClient and a Gson, each pulled from its own provider, into a
 * CommunityTabApiService by delegating to NetworkModule. The factory holds no result of its own,
 * so repeated get() calls repeat the provider lookups and the module call.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.CommunityTabApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    return provideCommunityTabApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  /**
   * Static creation entry equivalent to the constructor. It does no checks on the module or
   * providers, so null arguments only surface when get() runs.
   */
  public static NetworkModule_ProvideCommunityTabApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCommunityTabApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static CommunityTabApiService provideCommunityTabApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityTabApiService(networkClient, gson));
  }
}
