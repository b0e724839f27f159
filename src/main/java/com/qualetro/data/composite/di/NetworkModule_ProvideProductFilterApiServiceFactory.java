/*
 * Supplies a ProductFilterApiService to Dagger. The one dependency is a NetworkClient provider.
 * get() resolves it and passes the client with the module to the static helper. The helper calls
 * NetworkModule.provideProductFilterApiService and throws if the result is null. The qualifier
 * metadata is empty, and the factory holds only the module and the provider, with no built
 * service.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.ProductFilterApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideProductFilterApiServiceFactory implements Factory<ProductFilterApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideProductFilterApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ProductFilterApiService get() {
    // The provider is queried on every call, so this factory adds no memoization of its own.
    return provideProductFilterApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideProductFilterApiServiceFactory create(
      NetworkModule module, Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideProductFilterApiServiceFactory(module, networkClientProvider);
  }

  public static ProductFilterApiService provideProductFilterApiService(NetworkModule module,
      NetworkClient networkClient) {
    // A null from the module becomes a NullPointerException here, before it reaches any injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.provideProductFilterApiService(networkClient));
  }
}
