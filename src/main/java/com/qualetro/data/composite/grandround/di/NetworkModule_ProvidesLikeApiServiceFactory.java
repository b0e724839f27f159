/*
 * Supplies LikeApiService instances to the Dagger graph by calling
 * NetworkModule.providesLikeApiService with a NetworkClient and a Gson taken from providers. get()
 * pulls both dependencies and passes them through the static providesLikeApiService, which rejects
 * a null result before anything is handed out.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.LikeApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesLikeApiServiceFactory implements Factory<LikeApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesLikeApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LikeApiService get() {
    // Both providers are asked again on every call, and this factory keeps no cached service of
    // its own.
    return providesLikeApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesLikeApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesLikeApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static LikeApiService providesLikeApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // Throws NullPointerException if the module method returns null, so a consumer never receives
    // a null service from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesLikeApiService(networkClient, gson));
  }
}
