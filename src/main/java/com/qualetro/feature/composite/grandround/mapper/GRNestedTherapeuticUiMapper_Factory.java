/*
 * Creates GRNestedTherapeuticUiMapper instances for Dagger. Its single dependency, a
 * LocalizationManager, is read from the stored provider inside get() and passed to the constructor
 * through newInstance().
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
public final class GRNestedTherapeuticUiMapper_Factory implements Factory<GRNestedTherapeuticUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GRNestedTherapeuticUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRNestedTherapeuticUiMapper get() {
    // New mapper per call; nothing is cached in this factory.
    return newInstance(localizationManagerProvider.get());
  }

  /**
   * Only wraps the constructor; the provider is not queried until get().
   */
  public static GRNestedTherapeuticUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRNestedTherapeuticUiMapper_Factory(localizationManagerProvider);
  }

  public static GRNestedTherapeuticUiMapper newInstance(LocalizationManager localizationManager) {
    return new GRNestedTherapeuticUiMapper(localizationManager);
  }
}
