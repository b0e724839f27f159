/*
 * Builds GRHealthCardMapper objects for Dagger from the same three dependencies as the festive
 * card factory: LocalizationManager, SharedPrefManager and NcpTemplateUiModelMapper. The providers
 * are kept as fields and only queried inside get(), which hands the resolved values to
 * newInstance(), the one place the mapper constructor is called.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRHealthCardMapper_Factory implements Factory<GRHealthCardMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider;

  public GRHealthCardMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.ncpTemplateUiModelMapperProvider = ncpTemplateUiModelMapperProvider;
  }

  @Override
  public GRHealthCardMapper get() {
    // No instance is remembered here, so two calls give two mappers; whether they share the same
    // dependencies depends on what each provider returns.
    return newInstance(localizationManagerProvider.get(), sharedPrefManagerProvider.get(), ncpTemplateUiModelMapperProvider.get());
  }

  public static GRHealthCardMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider) {
    return new GRHealthCardMapper_Factory(localizationManagerProvider, sharedPrefManagerProvider, ncpTemplateUiModelMapperProvider);
  }

  /**
   * Lets code that already holds the dependencies build a mapper without wrapping them in
   * providers.
   */
  public static GRHealthCardMapper newInstance(LocalizationManager localizationManager,
      SharedPrefManager sharedPrefManager, NcpTemplateUiModelMapper ncpTemplateUiModelMapper) {
    return new GRHealthCardMapper(localizationManager, sharedPrefManager, ncpTemplateUiModelMapper);
  }
}
