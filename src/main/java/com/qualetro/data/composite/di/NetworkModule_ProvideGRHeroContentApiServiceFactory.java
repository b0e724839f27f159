/*
 * Supplies a GRHeroContentApiService to Dagger by delegating to
 * NetworkModule.provideGRHeroContentApiService. Each get() call pulls a fresh value from the
 * NetworkClient provider and the Gson provider, then hands both, with the module, to the static
 * provide method. That method rejects a null result. The factory caches nothing, so any single
 * instance implied by the Singleton scope metadata must come from whatever wraps it.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.GRHeroContentApiService;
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
public final class NetworkModule_ProvideGRHeroContentApiServiceFactory implements Factory<GRHeroContentApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGRHeroContentApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GRHeroContentApiService get() {
    // The NetworkClient provider is queried before the Gson provider, so an exception from either
    // one stops the call before the module method runs.
    return provideGRHeroContentApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGRHeroContentApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGRHeroContentApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static GRHeroContentApiService provideGRHeroContentApiService(NetworkModule module,
      NetworkClient networkClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGRHeroContentApiService(networkClient, gson));
  }
}
