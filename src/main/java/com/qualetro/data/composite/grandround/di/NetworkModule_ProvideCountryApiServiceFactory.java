/*
 * Resolves CountryApiService by passing a NetworkClient from the injected provider to
 * NetworkModule. No instance is stored, so each get() re-enters both the provider and the module.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.CountryApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCountryApiServiceFactory implements Factory<CountryApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideCountryApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Any exception thrown by the provider or the module passes straight through to the caller of
   * get().
   */
  @Override
  public CountryApiService get() {
    return provideCountryApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideCountryApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideCountryApiServiceFactory(module, networkClientProvider);
  }

  /**
   * Also callable without a Provider. It throws NullPointerException if the module yields null.
   */
  public static CountryApiService provideCountryApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryApiService(networkClient));
  }
}
