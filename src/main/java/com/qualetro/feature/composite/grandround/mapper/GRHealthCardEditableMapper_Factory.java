/*
 * Supplies GRHealthCardEditableMapper instances from a LocalizationManager, a SharedPrefManager
 * and an NcpTemplateUiModelMapper. The constructor stores the three providers, and they are
 * resolved only inside get(), in the order localization, preferences, template mapper.
 * newInstance() then calls the mapper constructor. create() is the provider-based entry point, and
 * newInstance() accepts ready objects.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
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
public final class GRHealthCardEditableMapper_Factory implements Factory<GRHealthCardEditableMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider;

  // Providers are stored rather than values, which defers creation, so building this factory does
  // not obtain a preferences or localization instance.
  public GRHealthCardEditableMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.ncpTemplateUiModelMapperProvider = ncpTemplateUiModelMapperProvider;
  }

  @Override
  public GRHealthCardEditableMapper get() {
    // Each call returns a distinct mapper. The preference manager and localization instances are
    // reused or not depending on their bindings.
    return newInstance(localizationManagerProvider.get(), sharedPrefManagerProvider.get(), ncpTemplateUiModelMapperProvider.get());
  }

  public static GRHealthCardEditableMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider) {
    return new GRHealthCardEditableMapper_Factory(localizationManagerProvider, sharedPrefManagerProvider, ncpTemplateUiModelMapperProvider);
  }

  public static GRHealthCardEditableMapper newInstance(
      LocalizationManager localizationManager, SharedPrefManager sharedPrefManager,
      NcpTemplateUiModelMapper ncpTemplateUiModelMapper) {
    // The three arguments pass unchanged to the constructor, in the same order as get().
    return new GRHealthCardEditableMapper(localizationManager, sharedPrefManager, ncpTemplateUiModelMapper);
  }
}
