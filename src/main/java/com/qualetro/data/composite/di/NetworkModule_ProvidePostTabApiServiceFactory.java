/*
 * Supplies a PostTabApiService to Dagger. get() draws a NetworkClient and a Gson from the injected
 * providers and passes them to the static helper. The helper forwards them to
 * NetworkModule.providePostTabApiService and rejects a null return. The GRGson qualifier is
 * recorded in the metadata. The Singleton scope is only metadata here, since the factory builds a
 * new result through the module on every get().
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.PostTabApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidePostTabApiServiceFactory implements Factory<PostTabApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidePostTabApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PostTabApiService get() {
    // The NetworkClient is fetched first and the Gson second, and the module receives them in that
    // order.
    return providePostTabApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidePostTabApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePostTabApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static PostTabApiService providePostTabApiService(NetworkModule module,
      NetworkClient networkClient, Gson gson) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePostTabApiService(networkClient, gson));
  }
}
