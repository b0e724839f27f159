/*
 * Supplies a GRStoryService to Dagger. get() resolves a NetworkClient and a Gson from its two
 * providers and passes them to NetworkModule.provideGRStoryApiService through the static helper,
 * which refuses a null result. The static helper takes plain values rather than providers, so it
 * can be called directly with an already-built client and Gson. No instance is kept between get()
 * calls.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.GRStoryService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideGRStoryApiServiceFactory implements Factory<GRStoryService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGRStoryApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GRStoryService get() {
    // Both providers are queried anew on every call, and the one-per-graph lifetime is left to the
    // caller.
    return provideGRStoryApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGRStoryApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGRStoryApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static GRStoryService provideGRStoryApiService(NetworkModule module,
      NetworkClient networkClient, Gson gson) {
    // A null return from the module turns into a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideGRStoryApiService(networkClient, gson));
  }
}
