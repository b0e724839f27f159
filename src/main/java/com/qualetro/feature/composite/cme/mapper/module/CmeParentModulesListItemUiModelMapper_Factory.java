/*
 * Supplies CmeParentModulesListItemUiModelMapper instances, each built with a LocalizationManager
 * from the stored provider. This mapper is the first dependency taken by
 * CmeParentModuleListUiModelMapper_Factory in this package.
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
public final class CmeParentModulesListItemUiModelMapper_Factory implements Factory<CmeParentModulesListItemUiModelMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeParentModulesListItemUiModelMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeParentModulesListItemUiModelMapper get() {
    // The provider is queried on every get and a new mapper constructed each time; create stores
    // the provider and requests nothing.
    return newInstance(localizationManagerProvider.get());
  }

  public static CmeParentModulesListItemUiModelMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeParentModulesListItemUiModelMapper_Factory(localizationManagerProvider);
  }

  // Builds the mapper directly from a LocalizationManager the caller already holds, without any
  // provider.
  public static CmeParentModulesListItemUiModelMapper newInstance(
      LocalizationManager localizationManager) {
    return new CmeParentModulesListItemUiModelMapper(localizationManager);
  }
}
