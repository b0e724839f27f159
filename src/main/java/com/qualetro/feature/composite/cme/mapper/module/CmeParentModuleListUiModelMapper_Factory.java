/*
 * Supplies CmeParentModuleListUiModelMapper instances by combining three dependencies: a
 * CmeParentModulesListItemUiModelMapper, a CmeModuleItemUiModelMapper and a LocalizationManager.
 * The two mappers have their own factories in this package, and each of those also takes only a
 * LocalizationManager, so a full build reaches the localization provider up to three times. create
 * only stores the providers. get draws one value from each and passes them to newInstance in
 * constructor order.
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
public final class CmeParentModuleListUiModelMapper_Factory implements Factory<CmeParentModuleListUiModelMapper> {
  // Supplies the list-item mapper type with "Modules" in its name, not
  // CmeParentModuleListSingleItemUiModelMapper, despite the similar names.
  private final Provider<CmeParentModulesListItemUiModelMapper> cmeParentModulesListItemUiModelMapperProvider;

  // The field name drops the Cme prefix, but it must hold the CmeModuleItemUiModelMapper provider,
  // which is the second constructor argument.
  private final Provider<CmeModuleItemUiModelMapper> moduleItemUiModelMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeParentModuleListUiModelMapper_Factory(
      Provider<CmeParentModulesListItemUiModelMapper> cmeParentModulesListItemUiModelMapperProvider,
      Provider<CmeModuleItemUiModelMapper> moduleItemUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeParentModulesListItemUiModelMapperProvider = cmeParentModulesListItemUiModelMapperProvider;
    this.moduleItemUiModelMapperProvider = moduleItemUiModelMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeParentModuleListUiModelMapper get() {
    // Each call asks all three providers for a value and builds a new list mapper. The argument
    // order must match the constructor (list-item mapper, module-item mapper, localization
    // manager), because swapping them would not compile.
    return newInstance(cmeParentModulesListItemUiModelMapperProvider.get(), moduleItemUiModelMapperProvider.get(), localizationManagerProvider.get());
  }

  public static CmeParentModuleListUiModelMapper_Factory create(
      Provider<CmeParentModulesListItemUiModelMapper> cmeParentModulesListItemUiModelMapperProvider,
      Provider<CmeModuleItemUiModelMapper> moduleItemUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeParentModuleListUiModelMapper_Factory(cmeParentModulesListItemUiModelMapperProvider, moduleItemUiModelMapperProvider, localizationManagerProvider);
  }

  // Builds the list mapper from dependencies the caller already holds, bypassing the providers.
  public static CmeParentModuleListUiModelMapper newInstance(
      CmeParentModulesListItemUiModelMapper cmeParentModulesListItemUiModelMapper,
      CmeModuleItemUiModelMapper moduleItemUiModelMapper,
      LocalizationManager localizationManager) {
    return new CmeParentModuleListUiModelMapper(cmeParentModulesListItemUiModelMapper, moduleItemUiModelMapper, localizationManager);
  }
}
