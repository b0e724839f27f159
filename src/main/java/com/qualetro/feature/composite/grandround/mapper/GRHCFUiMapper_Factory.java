/*
 * Supplies GRHCFUiMapper instances from a GrHCFTemplateUiMapper and a LocalizationManager. The
 * template mapper comes first in the fields, in get() and in newInstance(), matching the
 * constructor's parameter order. get() resolves both providers in that order before building the
 * mapper. create() and newInstance() are the static routes with and without providers.
 */
package com.qualetro.feature.composite.grandround.mapper;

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
public final class GRHCFUiMapper_Factory implements Factory<GRHCFUiMapper> {
  private final Provider<GrHCFTemplateUiMapper> hcfTemplateMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public GRHCFUiMapper_Factory(Provider<GrHCFTemplateUiMapper> hcfTemplateMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.hcfTemplateMapperProvider = hcfTemplateMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRHCFUiMapper get() {
    // Both providers are resolved on each call, and each call returns a new GRHCFUiMapper.
    return newInstance(hcfTemplateMapperProvider.get(), localizationManagerProvider.get());
  }

  public static GRHCFUiMapper_Factory create(
      Provider<GrHCFTemplateUiMapper> hcfTemplateMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRHCFUiMapper_Factory(hcfTemplateMapperProvider, localizationManagerProvider);
  }

  public static GRHCFUiMapper newInstance(GrHCFTemplateUiMapper hcfTemplateMapper,
      LocalizationManager localizationManager) {
    return new GRHCFUiMapper(hcfTemplateMapper, localizationManager);
  }
}
