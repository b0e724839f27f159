/*
 * Produces the MockAPiService binding. get() resolves a NetworkClient and a GRGson-qualified Gson
 * from providers and passes them, with the held NetworkModule, to providesMockApiService, which
 * delegates to the module and rejects null. The factory keeps no result between calls, so each
 * get() runs the module method again.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.MockAPiService;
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
public final class NetworkModule_ProvidesMockApiServiceFactory implements Factory<MockAPiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesMockApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockAPiService get() {
    return providesMockApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesMockApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesMockApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static MockAPiService providesMockApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gsonn) {
    // A null from providesMockApiService on the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMockApiService(networkClient, gsonn));
  }
}
