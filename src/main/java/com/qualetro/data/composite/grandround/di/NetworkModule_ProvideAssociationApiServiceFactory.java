/*
 * Builds AssociationService objects for the dependency graph by handing a NetworkClient to
 * NetworkModule. Nothing is cached here: every get() pulls a NetworkClient from its provider and
 * calls the module anew.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.AssociationService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAssociationApiServiceFactory implements Factory<AssociationService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideAssociationApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AssociationService get() {
    return provideAssociationApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideAssociationApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideAssociationApiServiceFactory(module, networkClientProvider);
  }

  /**
   * Shared by get() and by callers that hold their own module and client. A null result from the
   * module raises NullPointerException rather than entering the graph.
   */
  public static AssociationService provideAssociationApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssociationApiService(networkClient));
  }
}
