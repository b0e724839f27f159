/*
 * Supplies CountryRepositoryImpl objects assembled from a country API service, a response manager
 * and a dynamic header map manager. The providers stay unread until get() is called. At that point
 * one value is taken from each provider and passed through newInstance to the repository
 * constructor.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.CountryApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * DynamicHeaderMapManagerQualifier determines which header map manager is injected. The empty
 * scope marker goes with the absence of any cached instance.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<CountryApiService> countryApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public CountryRepositoryImpl_Factory(Provider<CountryApiService> countryApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.countryApiServiceProvider = countryApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each call returns a fresh CountryRepositoryImpl. Arguments are evaluated in order, so the
    // API service provider runs first.
    return newInstance(countryApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Static form of the constructor. It only keeps the provider references.
  public static CountryRepositoryImpl_Factory create(
      Provider<CountryApiService> countryApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new CountryRepositoryImpl_Factory(countryApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Bypasses the providers when the dependencies are already available. The parameter order must
  // track CountryRepositoryImpl's constructor.
  public static CountryRepositoryImpl newInstance(CountryApiService countryApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new CountryRepositoryImpl(countryApiService, responseManager, dynamicHeaderMapManager);
  }
}
