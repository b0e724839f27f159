/*
 * Provides UserApiService by passing a NetworkClient, fetched from its provider on demand, to
 * NetworkModule. No value is kept between calls, so the module decides whether instances are
 * reused.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.UserApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideUserApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * The provider is queried before the module is invoked.
   */
  @Override
  public UserApiService get() {
    return provideUserApiService(module, networkClientProvider.get());
  }

  /**
   * Equivalent to the constructor; the arguments are stored as given.
   */
  public static NetworkModule_ProvideUserApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideUserApiServiceFactory(module, networkClientProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static UserApiService provideUserApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiService(networkClient));
  }
}
