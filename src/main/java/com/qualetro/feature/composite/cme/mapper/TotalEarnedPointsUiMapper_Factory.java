/*
 * Supplies TotalEarnedPointsUiMapper instances, each constructed with a LocalizationManager drawn
 * from the stored provider at the moment get is called.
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
public final class TotalEarnedPointsUiMapper_Factory implements Factory<TotalEarnedPointsUiMapper> {
  // Holds a provider rather than a LocalizationManager, so the manager is looked up on each get
  // instead of being fixed when the factory is created.
  private final Provider<LocalizationManager> localizationManagerProvider;

  public TotalEarnedPointsUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public TotalEarnedPointsUiMapper get() {
    // Every call constructs a new mapper; whether successive mappers share one LocalizationManager
    // depends on how the provider is bound.
    return newInstance(localizationManagerProvider.get());
  }

  public static TotalEarnedPointsUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new TotalEarnedPointsUiMapper_Factory(localizationManagerProvider);
  }

  // Builds the mapper directly from a LocalizationManager the caller already holds, bypassing the
  // provider.
  public static TotalEarnedPointsUiMapper newInstance(LocalizationManager localizationManager) {
    return new TotalEarnedPointsUiMapper(localizationManager);
  }
}
