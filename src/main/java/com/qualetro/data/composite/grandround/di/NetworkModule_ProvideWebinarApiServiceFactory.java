/*
 * Builds WebinarApiService through NetworkModule from a NetworkClient that the injected provider
 * supplies at call time. Since the factory stores only its inputs, each get() produces whatever a
 * fresh module call returns.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.WebinarApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideWebinarApiServiceFactory implements Factory<WebinarApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideWebinarApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Failures from the provider or the module reach the caller of get() unchanged.
   */
  @Override
  public WebinarApiService get() {
    return provideWebinarApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideWebinarApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideWebinarApiServiceFactory(module, networkClientProvider);
  }

  /**
   * A null module result triggers NullPointerException instead of being returned.
   */
  public static WebinarApiService provideWebinarApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebinarApiService(networkClient));
  }
}
