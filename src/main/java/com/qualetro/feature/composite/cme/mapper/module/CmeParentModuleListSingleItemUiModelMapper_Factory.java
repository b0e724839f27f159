/*
 * Supplies CmeParentModuleListSingleItemUiModelMapper instances, each built with a
 * LocalizationManager from the stored provider. This mapper is not one of the dependencies that
 * CmeParentModuleListUiModelMapper_Factory takes in this package.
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
public final class CmeParentModuleListSingleItemUiModelMapper_Factory implements Factory<CmeParentModuleListSingleItemUiModelMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeParentModuleListSingleItemUiModelMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    // Only the provider is kept; no LocalizationManager is requested until get runs.
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeParentModuleListSingleItemUiModelMapper get() {
    // A new mapper is constructed on each call, using whatever LocalizationManager the provider
    // returns at that moment.
    return newInstance(localizationManagerProvider.get());
  }

  public static CmeParentModuleListSingleItemUiModelMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeParentModuleListSingleItemUiModelMapper_Factory(localizationManagerProvider);
  }

  public static CmeParentModuleListSingleItemUiModelMapper newInstance(
      LocalizationManager localizationManager) {
    return new CmeParentModuleListSingleItemUiModelMapper(localizationManager);
  }
}
