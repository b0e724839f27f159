/*
 * Builds a CountryApiService from a NetworkClient alone by delegating to
 * NetworkModule.provideCountryApiService and rejecting a null result. Unlike the Gson-taking
 * factories, it needs just one provider.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.CountryApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifiers are listed, so the client comes from the plain, unqualified NetworkClient binding.
 * The singleton scope is recorded, but this class stores no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCountryApiServiceFactory implements Factory<CountryApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideCountryApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public CountryApiService get() {
    // The client is fetched anew on every call, so a non-caching provider yields a fresh client
    // each time.
    return provideCountryApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideCountryApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideCountryApiServiceFactory(module, networkClientProvider);
  }

  public static CountryApiService provideCountryApiService(NetworkModule instance,
      NetworkClient networkClient) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryApiService(networkClient));
  }
}
