/*
 * Builds a DQPollApiService by fetching a NetworkClient and a Gson and passing them to
 * NetworkModule.provideDQPollApiService, with a null result rejected. The factory holds only the
 * module and the two providers. Values are fetched at get() time, not at construction, so the
 * providers may be wired before their bindings can produce anything.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.webinar.network.DQPollApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named and GRGson qualifiers listed here tag the inputs the module method expects. The
 * singleton scope is noted, but caching is left to whoever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.qualetro.data.composite.di.qualifier.GRGson"
})
@DaggerGenerated
public final class NetworkModule_ProvideDQPollApiServiceFactory implements Factory<DQPollApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDQPollApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DQPollApiService get() {
    // The client is requested first, then the Gson, because arguments evaluate left to right.
    return provideDQPollApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideDQPollApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDQPollApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static DQPollApiService provideDQPollApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDQPollApiService(networkClient, gson));
  }
}
