/*
 * Builds a GRConfigApiService by asking the client and Gson providers for values and passing them
 * to NetworkModule.provideGRConfigApiService. A null return is rejected. Providers are read only
 * inside get(), so wiring the factory does not call the module.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.GRConfigApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope and GRGson qualifier on the inputs are only recorded. This class caches
 * nothing, so every get() builds a fresh service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideGRConfigApiServiceFactory implements Factory<GRConfigApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGRConfigApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GRConfigApiService get() {
    // Each call pulls from both providers again, the client first.
    return provideGRConfigApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGRConfigApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGRConfigApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static GRConfigApiService provideGRConfigApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGRConfigApiService(networkClient, gson));
  }
}
