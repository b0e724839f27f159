/*
 * Supplies FilterUiMapper instances, each built with a LocalizationManager taken from the stored
 * provider.
 */
package com.qualetro.feature.composite.cme.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilterUiMapper_Factory implements Factory<FilterUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public FilterUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public FilterUiMapper get() {
    // The provider is asked for a LocalizationManager on every get and a new mapper is built each
    // time; create only stores the provider, so nothing is requested before get runs.
    return newInstance(localizationManagerProvider.get());
  }

  public static FilterUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new FilterUiMapper_Factory(localizationManagerProvider);
  }

  // Lets a caller that already holds a LocalizationManager build the mapper directly, without
  // going through a provider.
  public static FilterUiMapper newInstance(LocalizationManager localizationManager) {
    return new FilterUiMapper(localizationManager);
  }
}
