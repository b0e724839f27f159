/*
 * Supplies FetchCountryListUseCase objects to the dependency injector. The factory keeps a
 * CountryRepository provider. On each get() it fetches a repository from that provider and hands
 * it to newInstance, which constructs the use case. The static create method builds the same
 * factory as the public constructor.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchCountryListUseCase_Factory implements Factory<FetchCountryListUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public FetchCountryListUseCase_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public FetchCountryListUseCase get() {
    // A new use case is constructed every time, and the repository is pulled from the provider on
    // each call.
    return newInstance(countryRepositoryProvider.get());
  }

  public static FetchCountryListUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new FetchCountryListUseCase_Factory(countryRepositoryProvider);
  }

  public static FetchCountryListUseCase newInstance(CountryRepository countryRepository) {
    return new FetchCountryListUseCase(countryRepository);
  }
}
