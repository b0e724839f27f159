/*
 * Creates GRDrugSampleUiMapper objects from a LocalizationManager and a MaskedUiMapper, each
 * supplied through its own provider. get() resolves both providers, localization first, and hands
 * the values to newInstance(). create() wraps the two providers in a factory, and newInstance()
 * builds a mapper from objects the caller already holds.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GRDrugSampleUiMapper_Factory implements Factory<GRDrugSampleUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<MaskedUiMapper> maskedUiMapperProvider;

  public GRDrugSampleUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.maskedUiMapperProvider = maskedUiMapperProvider;
  }

  @Override
  public GRDrugSampleUiMapper get() {
    // Both providers are queried on every call, so each get() returns a new mapper and nothing is
    // memoized in this factory.
    return newInstance(localizationManagerProvider.get(), maskedUiMapperProvider.get());
  }

  public static GRDrugSampleUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    return new GRDrugSampleUiMapper_Factory(localizationManagerProvider, maskedUiMapperProvider);
  }

  public static GRDrugSampleUiMapper newInstance(LocalizationManager localizationManager,
      MaskedUiMapper maskedUiMapper) {
    // The parameter order, localization and then the masked mapper, mirrors both the constructor
    // and the order used in get().
    return new GRDrugSampleUiMapper(localizationManager, maskedUiMapper);
  }
}
