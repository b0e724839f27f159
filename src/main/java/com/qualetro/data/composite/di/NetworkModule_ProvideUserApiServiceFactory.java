/*
 * Builds UserApiService instances for injection. get() fetches a NetworkClient from the held
 * provider and hands it, with the stored NetworkModule, to the static provideUserApiService, which
 * calls the module and refuses null.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.UserApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideUserApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public UserApiService get() {
    // The client provider is queried on every call, so whether the same NetworkClient comes back
    // depends on how that provider was bound.
    return provideUserApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideUserApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideUserApiServiceFactory(module, networkClientProvider);
  }

  public static UserApiService provideUserApiService(NetworkModule instance,
      NetworkClient networkClient) {
    // A null from the module method raises NullPointerException here instead of reaching injected
    // fields.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiService(networkClient));
  }
}
