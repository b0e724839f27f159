/*
 * Produces ChannelApiService through NetworkModule, feeding it a NetworkClient taken from the
 * injected provider. The factory keeps only the module and the provider, so each get() yields
 * whatever the module returns on a fresh call.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.ChannelApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChannelApiServiceFactory implements Factory<ChannelApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideChannelApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ChannelApiService get() {
    return provideChannelApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideChannelApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideChannelApiServiceFactory(module, networkClientProvider);
  }

  /**
   * Checks the module's return value with checkNotNullFromProvides, which throws
   * NullPointerException on null, so get() never hands out a null service.
   */
  public static ChannelApiService provideChannelApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideChannelApiService(networkClient));
  }
}
