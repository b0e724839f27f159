/*
 * Supplies the CmeApiService, the type that CmeRepositoryImpl_Factory requests through its
 * cmeApiServiceProvider. It does so by passing a NetworkClient and a Gson to NetworkModule's
 * provideCmeApiService and null-checking the result.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.cme.network.CmeApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideCmeApiServiceFactory implements Factory<CmeApiService> {
  /**
   * Module instance that actually builds the service from the two inputs.
   */
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * The metadata lists GRGson, so one of the two inputs is drawn from that qualified binding.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCmeApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CmeApiService get() {
    // Nothing is cached here: every call requests a new service. Singleton reuse relies on the
    // holder of this factory.
    return provideCmeApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideCmeApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCmeApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static CmeApiService provideCmeApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // Null from the module becomes a NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideCmeApiService(networkClient, gson));
  }
}
