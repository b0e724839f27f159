/*
 * Yields GRStoryService by calling NetworkModule's provideGRStoryApiService with a NetworkClient
 * and a Gson, each taken from its provider during get(). Because the factory holds only the module
 * and the two providers, it returns a new module result on every call.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.GRStoryService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGRStoryApiServiceFactory implements Factory<GRStoryService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGRStoryApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GRStoryService get() {
    return provideGRStoryApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGRStoryApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGRStoryApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  /**
   * Null results from the module are turned into NullPointerException here.
   */
  public static GRStoryService provideGRStoryApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGRStoryApiService(networkClient, gson));
  }
}
