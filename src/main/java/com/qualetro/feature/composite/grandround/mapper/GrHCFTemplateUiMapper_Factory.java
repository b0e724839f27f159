/*
 * Supplies GrHCFTemplateUiMapper instances to Dagger, and its only input is a LocalizationManager.
 * The provider is kept as given and read once per get(); newInstance() then passes that value
 * straight to the mapper's constructor.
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
public final class GrHCFTemplateUiMapper_Factory implements Factory<GrHCFTemplateUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GrHCFTemplateUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GrHCFTemplateUiMapper get() {
    // Every call constructs a new mapper; this factory keeps no instance.
    return newInstance(localizationManagerProvider.get());
  }

  public static GrHCFTemplateUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GrHCFTemplateUiMapper_Factory(localizationManagerProvider);
  }

  public static GrHCFTemplateUiMapper newInstance(LocalizationManager localizationManager) {
    // Usable without Dagger when a LocalizationManager is already at hand.
    return new GrHCFTemplateUiMapper(localizationManager);
  }
}
