/*
 * Builds CountryInfoRepositoryImpl objects for Dagger by pulling a SharedPrefManager and an
 * IpCountryApiService from the two stored providers and passing them to the repository
 * constructor. create wires a factory from providers, and get resolves both dependencies at call
 * time. newInstance is the single place that invokes the constructor, and both get and any direct
 * caller go through it.
 */
package com.qualetro.data.composite.redaction.repository.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.composite.redaction.network.IpCountryApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here; the factory keeps no instance, so two get calls build
 * two repositories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CountryInfoRepositoryImpl_Factory implements Factory<CountryInfoRepositoryImpl> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<IpCountryApiService> ipCountryApiServiceProvider;

  public CountryInfoRepositoryImpl_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<IpCountryApiService> ipCountryApiServiceProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.ipCountryApiServiceProvider = ipCountryApiServiceProvider;
  }

  @Override
  public CountryInfoRepositoryImpl get() {
    return newInstance(sharedPrefManagerProvider.get(), ipCountryApiServiceProvider.get());
  }

  public static CountryInfoRepositoryImpl_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<IpCountryApiService> ipCountryApiServiceProvider) {
    return new CountryInfoRepositoryImpl_Factory(sharedPrefManagerProvider, ipCountryApiServiceProvider);
  }

  public static CountryInfoRepositoryImpl newInstance(SharedPrefManager sharedPrefManager,
      IpCountryApiService ipCountryApiService) {
    return new CountryInfoRepositoryImpl(sharedPrefManager, ipCountryApiService);
  }
}
