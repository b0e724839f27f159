/*
 * Builds CountryViewModel instances from three providers. create() stores them, and get() resolves
 * each provider afresh and passes the values, in constructor order, to newInstance().
 * newInstance() then calls the constructor directly.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.grandround.usecases.FetchCountryListUseCase;
import com.qualetro.feature.composite.grandround.mapper.CountryListDataUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  /**
   * Each provider field is final and set once. Every get() asks each provider again, so sharing of
   * a dependency between view models is decided by the providers.
   */
  private final Provider<FetchCountryListUseCase> countryListUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<CountryListDataUiMapper> mapperProvider;

  public CountryViewModel_Factory(
      Provider<FetchCountryListUseCase> countryListUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CountryListDataUiMapper> mapperProvider) {
    this.countryListUseCaseProvider = countryListUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CountryViewModel get() {
    // A provider that throws stops construction before the view model is created. A null provider
    // fails here rather than in create().
    return newInstance(countryListUseCaseProvider.get(), sharedPrefManagerProvider.get(), mapperProvider.get());
  }

  public static CountryViewModel_Factory create(
      Provider<FetchCountryListUseCase> countryListUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CountryListDataUiMapper> mapperProvider) {
    return new CountryViewModel_Factory(countryListUseCaseProvider, sharedPrefManagerProvider, mapperProvider);
  }

  /**
   * Lets callers that hold ready instances build the view model without going through the
   * providers.
   */
  public static CountryViewModel newInstance(
      FetchCountryListUseCase countryListUseCase, SharedPrefManager sharedPrefManager,
      CountryListDataUiMapper mapper) {
    return new CountryViewModel(countryListUseCase, sharedPrefManager, mapper);
  }
}
