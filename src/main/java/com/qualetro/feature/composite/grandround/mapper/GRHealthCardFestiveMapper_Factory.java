/*
 * Supplies GRHealthCardFestiveMapper instances to Dagger by holding one provider per constructor
 * dependency and resolving them only when get() is called. The static create() builds the factory
 * from providers. get() pulls a LocalizationManager, a SharedPrefManager and an
 * NcpTemplateUiModelMapper from them in that order. newInstance() makes the constructor call, so
 * the injected path and direct callers share one construction point.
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
public final class GRHealthCardFestiveMapper_Factory implements Factory<GRHealthCardFestiveMapper> {
  /**
   * Stored unresolved; nothing is fetched from any provider until get() runs.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider;

  public GRHealthCardFestiveMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.ncpTemplateUiModelMapperProvider = ncpTemplateUiModelMapperProvider;
  }

  @Override
  public GRHealthCardFestiveMapper get() {
    // Each call asks all three providers again and returns a new mapper from newInstance; the
    // factory itself caches nothing.
    return newInstance(localizationManagerProvider.get(), sharedPrefManagerProvider.get(), ncpTemplateUiModelMapperProvider.get());
  }

  public static GRHealthCardFestiveMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider) {
    return new GRHealthCardFestiveMapper_Factory(localizationManagerProvider, sharedPrefManagerProvider, ncpTemplateUiModelMapperProvider);
  }

  public static GRHealthCardFestiveMapper newInstance(LocalizationManager localizationManager,
      SharedPrefManager sharedPrefManager, NcpTemplateUiModelMapper ncpTemplateUiModelMapper) {
    return new GRHealthCardFestiveMapper(localizationManager, sharedPrefManager, ncpTemplateUiModelMapper);
  }
}
