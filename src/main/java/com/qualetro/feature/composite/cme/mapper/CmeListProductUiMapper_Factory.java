/*
 * Produces CmeListProductUiMapper objects from a LocalizationManager. The other-list, all-tab and
 * all-tab-others mapper factories here each take a provider of this mapper, so its localization
 * dependency is resolved whenever any of them builds.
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
public final class CmeListProductUiMapper_Factory implements Factory<CmeListProductUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeListProductUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeListProductUiMapper get() {
    // Builds a new mapper per call, using whatever localization manager the provider yields at
    // that moment.
    return newInstance(localizationManagerProvider.get());
  }

  public static CmeListProductUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeListProductUiMapper_Factory(localizationManagerProvider);
  }

  public static CmeListProductUiMapper newInstance(LocalizationManager localizationManager) {
    return new CmeListProductUiMapper(localizationManager);
  }
}
