/*
 * Supplies GRFeedItemProgressUiMapper instances whose only dependency is a LocalizationManager.
 * get() resolves the stored provider and forwards the value to newInstance(), while create()
 * builds a factory around a provider it is given.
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
public final class GRFeedItemProgressUiMapper_Factory implements Factory<GRFeedItemProgressUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GRFeedItemProgressUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRFeedItemProgressUiMapper get() {
    // The provider is consulted on each call and a new mapper is created every time.
    return newInstance(localizationManagerProvider.get());
  }

  public static GRFeedItemProgressUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRFeedItemProgressUiMapper_Factory(localizationManagerProvider);
  }

  public static GRFeedItemProgressUiMapper newInstance(LocalizationManager localizationManager) {
    // Builds the mapper directly from a LocalizationManager already obtained, bypassing any
    // provider.
    return new GRFeedItemProgressUiMapper(localizationManager);
  }
}
