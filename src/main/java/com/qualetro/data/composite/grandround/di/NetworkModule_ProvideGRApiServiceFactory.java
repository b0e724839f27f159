/*
 * Creates GRApiService via NetworkModule from a NetworkClient and a Gson instance. The two
 * providers are stored at construction and queried on each get(), after which the module builds
 * the service. Nothing here memoizes the outcome.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.GRApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGRApiServiceFactory implements Factory<GRApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGRApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GRApiService get() {
    return provideGRApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  /**
   * Static shortcut that just calls the constructor with the same three arguments, without
   * validating them.
   */
  public static NetworkModule_ProvideGRApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGRApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  /**
   * Guards against a null return from the module by throwing NullPointerException.
   */
  public static GRApiService provideGRApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGRApiService(networkClient, gson));
  }
}
