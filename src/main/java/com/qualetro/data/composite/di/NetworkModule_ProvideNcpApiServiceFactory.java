/*
 * Supplies an NcpApiService to Dagger. The only dependency is a NetworkClient provider. get()
 * resolves that provider and passes the client, with the module, to the static helper. The helper
 * calls NetworkModule.provideNcpApiService and rejects a null result. Unlike several sibling
 * factories, no Gson is passed in, and the qualifier metadata is empty.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.NcpApiService;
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
public final class NetworkModule_ProvideNcpApiServiceFactory implements Factory<NcpApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideNcpApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public NcpApiService get() {
    // The client is fetched from the provider on every get(), so this factory adds no caching of
    // its own.
    return provideNcpApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideNcpApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideNcpApiServiceFactory(module, networkClientProvider);
  }

  public static NcpApiService provideNcpApiService(NetworkModule module,
      NetworkClient networkClient) {
    // The non-null check turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNcpApiService(networkClient));
  }
}
