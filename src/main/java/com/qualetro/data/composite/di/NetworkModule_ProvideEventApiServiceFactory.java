/*
 * Builds an EventApiService by taking a NetworkClient and a Gson from their providers and
 * delegating to NetworkModule.provideEventApiService, with a null check on the result. get() is
 * for provider use, and the static methods build the factory or call the module with ready values.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.EventApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope and GRGson qualifier are only recorded. The factory stores no service, so
 * every get() makes a new one unless cached elsewhere.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideEventApiServiceFactory implements Factory<EventApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideEventApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventApiService get() {
    // The client provider is asked before the Gson provider on each call.
    return provideEventApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideEventApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideEventApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static EventApiService provideEventApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // A null result becomes a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEventApiService(networkClient, gson));
  }
}
