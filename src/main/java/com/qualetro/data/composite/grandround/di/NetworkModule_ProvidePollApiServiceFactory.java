/*
 * Gets PollApiService from NetworkModule, passing it a NetworkClient drawn from the provider at
 * call time. With no cached value, every get() triggers a new provider lookup and module call.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.PollApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePollApiServiceFactory implements Factory<PollApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvidePollApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Exceptions from either the provider or the module propagate unchanged.
   */
  @Override
  public PollApiService get() {
    return providePollApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvidePollApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvidePollApiServiceFactory(module, networkClientProvider);
  }

  /**
   * NullPointerException is thrown if the module returns null, so callers never receive a null
   * service.
   */
  public static PollApiService providePollApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePollApiService(networkClient));
  }
}
