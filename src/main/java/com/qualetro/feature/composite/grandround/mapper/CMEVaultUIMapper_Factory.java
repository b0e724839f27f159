/*
 * Dagger factory for CMEVaultUIMapper, whose single dependency is a LocalizationManager; create()
 * stores the provider, and get() resolves it and passes it to newInstance().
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
public final class CMEVaultUIMapper_Factory implements Factory<CMEVaultUIMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CMEVaultUIMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CMEVaultUIMapper get() {
    return newInstance(localizationManagerProvider.get());
  }

  public static CMEVaultUIMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CMEVaultUIMapper_Factory(localizationManagerProvider);
  }

  /**
   * Skips the provider and calls the constructor directly, so code that already holds a
   * LocalizationManager can build the mapper without a factory instance.
   */
  public static CMEVaultUIMapper newInstance(LocalizationManager localizationManager) {
    return new CMEVaultUIMapper(localizationManager);
  }
}
