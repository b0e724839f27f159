/*
 * Supplies RedactionCountryRepositoryImpl objects by resolving a SharedPrefManager, a WhatsMyIpApi
 * and a CountryRepository from stored providers and handing them, in that order, to the repository
 * constructor. create builds the factory from providers, get asks each provider for a current
 * value on every call, and newInstance performs the actual construction.
 */
package com.qualetro.data.composite.redaction.repository.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.composite.grandround.repositories.CountryRepository;
import com.qualetro.data.composite.redaction.network.WhatsMyIpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata only: the factory caches nothing, so each get call yields a fresh
 * repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RedactionCountryRepositoryImpl_Factory implements Factory<RedactionCountryRepositoryImpl> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<WhatsMyIpApi> whatsMyIpApiProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public RedactionCountryRepositoryImpl_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<WhatsMyIpApi> whatsMyIpApiProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.whatsMyIpApiProvider = whatsMyIpApiProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public RedactionCountryRepositoryImpl get() {
    // Providers are queried left to right; if one of them throws, the later ones are not called
    // and no repository is built.
    return newInstance(sharedPrefManagerProvider.get(), whatsMyIpApiProvider.get(), countryRepositoryProvider.get());
  }

  public static RedactionCountryRepositoryImpl_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<WhatsMyIpApi> whatsMyIpApiProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new RedactionCountryRepositoryImpl_Factory(sharedPrefManagerProvider, whatsMyIpApiProvider, countryRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller outside the provider graph can build the
   * repository directly; the parameter order matches the constructor.
   */
  public static RedactionCountryRepositoryImpl newInstance(SharedPrefManager sharedPrefManager,
      WhatsMyIpApi whatsMyIpApi, CountryRepository countryRepository) {
    return new RedactionCountryRepositoryImpl(sharedPrefManager, whatsMyIpApi, countryRepository);
  }
}
