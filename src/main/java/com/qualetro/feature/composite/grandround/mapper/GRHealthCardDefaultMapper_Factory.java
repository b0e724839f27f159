/*
 * Supplies GRHealthCardDefaultMapper instances whose sole dependency is an
 * NcpTemplateUiModelMapper, held as a provider. get() resolves that provider and forwards the
 * value to newInstance(). create() wraps a given provider, and newInstance() builds from an
 * instance already at hand.
 */
package com.qualetro.feature.composite.grandround.mapper;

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
public final class GRHealthCardDefaultMapper_Factory implements Factory<GRHealthCardDefaultMapper> {
  private final Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider;

  public GRHealthCardDefaultMapper_Factory(
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider) {
    this.ncpTemplateUiModelMapperProvider = ncpTemplateUiModelMapperProvider;
  }

  @Override
  public GRHealthCardDefaultMapper get() {
    // A new mapper is built on each call. The template mapper it receives is new or shared
    // depending on its provider.
    return newInstance(ncpTemplateUiModelMapperProvider.get());
  }

  public static GRHealthCardDefaultMapper_Factory create(
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider) {
    return new GRHealthCardDefaultMapper_Factory(ncpTemplateUiModelMapperProvider);
  }

  public static GRHealthCardDefaultMapper newInstance(
      NcpTemplateUiModelMapper ncpTemplateUiModelMapper) {
    return new GRHealthCardDefaultMapper(ncpTemplateUiModelMapper);
  }
}
