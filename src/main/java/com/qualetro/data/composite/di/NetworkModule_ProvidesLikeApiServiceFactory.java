/*
 * Provides LikeApiService from NetworkModule.providesLikeApiService, passing it a NetworkClient
 * and the GRGson-qualified Gson that get() obtains from the two stored providers. The static
 * helper is the only place the module is called and its result null-checked, so get() and direct
 * callers share that check.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.LikeApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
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
    // The client is fetched before the Gson because arguments are evaluated left to right, and
    // each call asks both providers again.
    return providesLikeApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesLikeApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesLikeApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static LikeApiService providesLikeApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gsonn) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesLikeApiService(networkClient, gsonn));
  }
}
