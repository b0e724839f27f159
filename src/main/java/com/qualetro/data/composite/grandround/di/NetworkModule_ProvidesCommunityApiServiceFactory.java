/*
 * Supplies CommunityApiService through NetworkModule's providesCommunityApiService, using a
 * NetworkClient from the injected provider. Each get() re-queries the provider and re-calls the
 * module, since nothing is cached here.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.CommunityApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesCommunityApiServiceFactory implements Factory<CommunityApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvidesCommunityApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Exceptions from the provider or the module are not caught and reach the caller.
   */
  @Override
  public CommunityApiService get() {
    return providesCommunityApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvidesCommunityApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvidesCommunityApiServiceFactory(module, networkClientProvider);
  }

  /**
   * Callable without a Provider; a null module result becomes a NullPointerException.
   */
  public static CommunityApiService providesCommunityApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityApiService(networkClient));
  }
}
