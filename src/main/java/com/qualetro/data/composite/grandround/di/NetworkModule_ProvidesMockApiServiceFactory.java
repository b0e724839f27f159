/*
 * Supplies MockAPiService instances to the Dagger graph by calling
 * NetworkModule.providesMockApiService with a NetworkClient and a Gson resolved from providers.
 * get() resolves both dependencies and delegates to the static providesMockApiService, which
 * refuses a null return before the service reaches any consumer.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.MockAPiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesMockApiServiceFactory implements Factory<MockAPiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesMockApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockAPiService get() {
    // The two providers are queried on each call; nothing is cached inside this factory.
    return providesMockApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesMockApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesMockApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static MockAPiService providesMockApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // A null from the module method becomes a NullPointerException here rather than a null service
    // handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMockApiService(networkClient, gson));
  }
}
