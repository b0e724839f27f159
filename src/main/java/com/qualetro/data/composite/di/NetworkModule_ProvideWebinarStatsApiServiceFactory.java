/*
 * Provides WebinarStatsApiService. The constructor keeps the NetworkModule plus providers for a
 * NetworkClient and a GRGson-qualified Gson. get() resolves both providers and routes them through
 * the static provideWebinarStatsApiService, which calls the module and null-checks the outcome.
 * The static helper can also be called directly with values that are already resolved, bypassing
 * the providers.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.WebinarStatsApiService;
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
public final class NetworkModule_ProvideWebinarStatsApiServiceFactory implements Factory<WebinarStatsApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideWebinarStatsApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    // The fields are final and set once, so a factory instance always targets the same module and
    // providers.
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebinarStatsApiService get() {
    return provideWebinarStatsApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideWebinarStatsApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideWebinarStatsApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static WebinarStatsApiService provideWebinarStatsApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gsonn) {
    // A null return from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideWebinarStatsApiService(networkClient, gsonn));
  }
}
