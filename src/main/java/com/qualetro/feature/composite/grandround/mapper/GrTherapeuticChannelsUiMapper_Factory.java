/*
 * Supplies GrTherapeuticChannelsUiMapper instances to Dagger and needs only a LocalizationManager.
 * The provider is stored as passed and read afresh on each get(); newInstance() hands the result
 * to the mapper's constructor.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrTherapeuticChannelsUiMapper_Factory implements Factory<GrTherapeuticChannelsUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GrTherapeuticChannelsUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GrTherapeuticChannelsUiMapper get() {
    // No caching: every call yields a distinct mapper instance.
    return newInstance(localizationManagerProvider.get());
  }

  public static GrTherapeuticChannelsUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GrTherapeuticChannelsUiMapper_Factory(localizationManagerProvider);
  }

  public static GrTherapeuticChannelsUiMapper newInstance(
      LocalizationManager localizationManager) {
    // Callable directly with an existing LocalizationManager, bypassing the provider.
    return new GrTherapeuticChannelsUiMapper(localizationManager);
  }
}
