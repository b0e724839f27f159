/*
 * Builds a GRApiService by sending a NetworkClient and a Gson from their providers to
 * NetworkModule.provideGRApiService and rejecting a null result. create wires the factory, and the
 * static provideGRApiService serves callers that already hold both values.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.GRApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and the GRGson qualifier are recorded only. The factory stores no instance, so repeated
 * get() calls each rebuild the service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideGRApiServiceFactory implements Factory<GRApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGRApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GRApiService get() {
    // The client is obtained before the Gson, since arguments evaluate left to right.
    return provideGRApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGRApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGRApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static GRApiService provideGRApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGRApiService(networkClient, gson));
  }
}
