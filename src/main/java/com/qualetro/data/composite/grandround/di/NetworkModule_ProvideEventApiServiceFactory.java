/*
 * Supplies EventApiService by giving NetworkModule a NetworkClient and a Gson, both read from
 * providers when get() runs. Because results are not kept, one EventApiService is requested from
 * the module per get() call, unless the module itself reuses one.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.EventApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEventApiServiceFactory implements Factory<EventApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Read after the NetworkClient provider on every get(), since arguments are evaluated left to
   * right.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideEventApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventApiService get() {
    return provideEventApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideEventApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideEventApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static EventApiService provideEventApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventApiService(networkClient, gson));
  }
}
