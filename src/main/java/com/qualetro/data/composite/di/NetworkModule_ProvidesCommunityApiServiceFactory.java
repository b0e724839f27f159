/*
 * Creates CommunityApiService objects. get() asks the held provider for a NetworkClient and passes
 * it, along with the stored NetworkModule, to providesCommunityApiService, which invokes the
 * module and throws if it gets null. This binding needs only the client, so its qualifier metadata
 * is empty.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.CommunityApiService;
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
public final class NetworkModule_ProvidesCommunityApiServiceFactory implements Factory<CommunityApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvidesCommunityApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public CommunityApiService get() {
    return providesCommunityApiService(module, networkClientProvider.get());
  }

  /**
   * create() only constructs the factory; no dependency is resolved until get().
   */
  public static NetworkModule_ProvidesCommunityApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvidesCommunityApiServiceFactory(module, networkClientProvider);
  }

  public static CommunityApiService providesCommunityApiService(NetworkModule instance,
      NetworkClient networkClient) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityApiService(networkClient));
  }
}
