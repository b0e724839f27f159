/*
 * Supplies CmeModuleItemUiModelMapper instances, each built with a LocalizationManager from the
 * stored provider. In this package the mapper is also a dependency of
 * CmeParentModuleListUiModelMapper, whose factory takes a provider of it.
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
public final class CmeModuleItemUiModelMapper_Factory implements Factory<CmeModuleItemUiModelMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeModuleItemUiModelMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeModuleItemUiModelMapper get() {
    // The provider is queried and a new mapper constructed on every call; create only stores the
    // provider.
    return newInstance(localizationManagerProvider.get());
  }

  public static CmeModuleItemUiModelMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeModuleItemUiModelMapper_Factory(localizationManagerProvider);
  }

  // Builds the mapper directly from a LocalizationManager the caller already holds, bypassing the
  // provider.
  public static CmeModuleItemUiModelMapper newInstance(LocalizationManager localizationManager) {
    return new CmeModuleItemUiModelMapper(localizationManager);
  }
}
