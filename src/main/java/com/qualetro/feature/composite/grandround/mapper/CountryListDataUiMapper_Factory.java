/*
 * Dagger factory for CountryListDataUiMapper, which needs a LocalizationManager and a
 * SharedPrefManager. create() captures both providers, get() resolves them on each call, and
 * newInstance() forwards them to the constructor in that order.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryListDataUiMapper_Factory implements Factory<CountryListDataUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public CountryListDataUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public CountryListDataUiMapper get() {
    // Both values are positional and must line up with newInstance() and the mapper constructor:
    // localization first, preferences second. Because the two provider types differ, passing them
    // in swapped order to create() or the constructor fails to compile rather than silently
    // misbinding.
    return newInstance(localizationManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static CountryListDataUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new CountryListDataUiMapper_Factory(localizationManagerProvider, sharedPrefManagerProvider);
  }

  public static CountryListDataUiMapper newInstance(LocalizationManager localizationManager,
      SharedPrefManager sharedPrefManager) {
    return new CountryListDataUiMapper(localizationManager, sharedPrefManager);
  }
}
