/*
 * Builds a ConsentAPIService by passing a NetworkClient and a Gson, taken from their providers, to
 * NetworkModule.provideConsentApiService. A null return is refused. The component can hold the
 * factory and call get(), or call the static provideConsentApiService with values it already has.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.webinar.network.ConsentAPIService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and the GRGson qualifier on the inputs are recorded only. Nothing here caches, so repeated
 * get() calls each reach the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideConsentApiServiceFactory implements Factory<ConsentAPIService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideConsentApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConsentAPIService get() {
    // Both providers are asked afresh on each call, the client first, then the Gson.
    return provideConsentApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideConsentApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConsentApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static ConsentAPIService provideConsentApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentApiService(networkClient, gson));
  }
}
