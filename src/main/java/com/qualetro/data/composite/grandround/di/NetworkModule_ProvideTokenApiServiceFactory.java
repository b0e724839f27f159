/*
 * Wraps NetworkModule's provideTokenApiService, which turns a NetworkClient from the injected
 * provider into a TokenService, behind the Factory interface so the graph can request it on
 * demand.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.network.client.NetworkClient;
import com.qualetro.data.network.service.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces TokenService from the com.qualetro.data.network.service package, while its neighbours
 * produce grandround network types. Every get() goes back to the module.
 */
public final class NetworkModule_ProvideTokenApiServiceFactory implements Factory<TokenService> {
  private final NetworkModule module;

  /**
   * Queried each time get() runs, not at construction, so the client is resolved lazily.
   */
  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideTokenApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public TokenService get() {
    return provideTokenApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideTokenApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideTokenApiServiceFactory(module, networkClientProvider);
  }

  /**
   * Usable directly with an existing module and client. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static TokenService provideTokenApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenApiService(networkClient));
  }
}
