/*
 * Delivers NcpApiService from NetworkModule using a NetworkClient fetched through the injected
 * provider. The factory keeps no instance, so each get() asks the provider and the module again.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.NcpApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNcpApiServiceFactory implements Factory<NcpApiService> {
  private final NetworkModule module;

  /**
   * Consulted once per get(), never at construction.
   */
  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideNcpApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public NcpApiService get() {
    return provideNcpApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideNcpApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideNcpApiServiceFactory(module, networkClientProvider);
  }

  /**
   * Reusable without a Provider, for example by code that already holds a NetworkClient. A null
   * from the module causes NullPointerException.
   */
  public static NcpApiService provideNcpApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideNcpApiService(networkClient));
  }
}
