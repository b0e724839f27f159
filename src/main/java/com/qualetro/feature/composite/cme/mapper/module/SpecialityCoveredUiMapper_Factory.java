/*
 * Supplies SpecialityCoveredUiMapper instances, each built with a LocalizationManager drawn from
 * the stored provider when get is called.
 */
package com.qualetro.feature.composite.cme.mapper.module;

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
public final class SpecialityCoveredUiMapper_Factory implements Factory<SpecialityCoveredUiMapper> {
  // Holds a provider instead of a LocalizationManager, so the lookup happens on each get rather
  // than when the factory is created.
  private final Provider<LocalizationManager> localizationManagerProvider;

  public SpecialityCoveredUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public SpecialityCoveredUiMapper get() {
    // Every call constructs a new mapper; whether those mappers share one LocalizationManager
    // depends on how the provider is bound.
    return newInstance(localizationManagerProvider.get());
  }

  public static SpecialityCoveredUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new SpecialityCoveredUiMapper_Factory(localizationManagerProvider);
  }

  // Builds the mapper directly from a LocalizationManager the caller already holds, bypassing the
  // provider.
  public static SpecialityCoveredUiMapper newInstance(LocalizationManager localizationManager) {
    return new SpecialityCoveredUiMapper(localizationManager);
  }
}
