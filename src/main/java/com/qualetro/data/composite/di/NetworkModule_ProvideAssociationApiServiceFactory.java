/*
 * Supplies an AssociationService that NetworkModule builds from the NetworkClient alone. Unlike
 * the neighbouring service factories, it takes no Gson and its metadata lists no qualifier.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.AssociationService;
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
public final class NetworkModule_ProvideAssociationApiServiceFactory implements Factory<AssociationService> {
  /**
   * Module instance whose provideAssociationApiService does the real construction.
   */
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideAssociationApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AssociationService get() {
    // Fetches the client and asks the module on every call; nothing is cached in this class
    // despite the Singleton scope metadata.
    return provideAssociationApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideAssociationApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideAssociationApiServiceFactory(module, networkClientProvider);
  }

  public static AssociationService provideAssociationApiService(NetworkModule instance,
      NetworkClient networkClient) {
    // Converts a null module result into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAssociationApiService(networkClient));
  }
}
