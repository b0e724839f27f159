/*
 * Supplies a SuggestionApiService to Dagger through NetworkModule.provideSuggestionApiService.
 * get() resolves a NetworkClient and a Gson from the stored providers and passes them with the
 * module to the static helper, which rejects a null result. Unlike its siblings, this factory's
 * metadata lists both the javax.inject.Named and the GRGson qualifiers. The factory keeps no
 * cached instance between calls.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.SuggestionApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named", "com.qualetro.data.composite.di.qualifier.GRGson"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideSuggestionApiServiceFactory implements Factory<SuggestionApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideSuggestionApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SuggestionApiService get() {
    // Each call queries both providers anew, the NetworkClient first, and lets the module build
    // the result.
    return provideSuggestionApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideSuggestionApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideSuggestionApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static SuggestionApiService provideSuggestionApiService(NetworkModule module,
      NetworkClient networkClient, Gson gson) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSuggestionApiService(networkClient, gson));
  }
}
