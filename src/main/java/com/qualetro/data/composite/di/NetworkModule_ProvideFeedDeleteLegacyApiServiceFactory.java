/*
 * Builds a FeedDeleteLegacyApiService from a NetworkClient alone, via
 * NetworkModule.provideFeedDeleteLegacyApiService, and rejects a null result. Because no Gson is
 * taken, the module method has only the client to configure the service with.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.FeedDeleteLegacyApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifiers are recorded, so the plain NetworkClient binding is used. The singleton scope is
 * noted, yet this class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFeedDeleteLegacyApiServiceFactory implements Factory<FeedDeleteLegacyApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideFeedDeleteLegacyApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FeedDeleteLegacyApiService get() {
    // The client is requested anew on each call, and a new service is built each time.
    return provideFeedDeleteLegacyApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideFeedDeleteLegacyApiServiceFactory create(
      NetworkModule module, Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideFeedDeleteLegacyApiServiceFactory(module, networkClientProvider);
  }

  public static FeedDeleteLegacyApiService provideFeedDeleteLegacyApiService(NetworkModule instance,
      NetworkClient networkClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedDeleteLegacyApiService(networkClient));
  }
}
