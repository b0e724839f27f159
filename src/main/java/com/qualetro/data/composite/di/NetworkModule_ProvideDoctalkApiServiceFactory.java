/*
 * Builds a DoctalkApiService by feeding a NetworkClient and a Gson from their providers into
 * NetworkModule.provideDoctalkApiService and rejecting null. The static create wires the factory,
 * and the static provideDoctalkApiService lets a caller with ready values skip the providers.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.DoctalkApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The GRGson qualifier on the inputs and the singleton scope are recorded only. No instance is
 * stored, so each get() reaches the module once more.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideDoctalkApiServiceFactory implements Factory<DoctalkApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDoctalkApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DoctalkApiService get() {
    // Provider values are taken fresh per call, the client before the Gson.
    return provideDoctalkApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideDoctalkApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDoctalkApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static DoctalkApiService provideDoctalkApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDoctalkApiService(networkClient, gson));
  }
}
