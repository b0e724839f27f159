/*
 * Builds NcpTemplateUiModelMapper objects from three other mappers (color, text and image), each
 * drawn from its own provider. The graph builds the factory through create() with the three
 * providers. Each get() then asks every provider for its mapper and hands the three to
 * newInstance(), which passes them to the constructor in color, text, image order. Callers that
 * already hold the three mappers can call newInstance() and skip the providers.
 */
package com.qualetro.feature.composite.grandround.mapper;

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
    "KotlinInternalInJava"
})
public final class NcpTemplateUiModelMapper_Factory implements Factory<NcpTemplateUiModelMapper> {
  private final Provider<NcpColorUiModelMapper> ncpColorUiModelMapperProvider;

  private final Provider<NcpTextUiModelMapper> ncpTextUiModelMapperProvider;

  private final Provider<NcpImageUiModelMapper> ncpImageUiModelMapperProvider;

  public NcpTemplateUiModelMapper_Factory(
      Provider<NcpColorUiModelMapper> ncpColorUiModelMapperProvider,
      Provider<NcpTextUiModelMapper> ncpTextUiModelMapperProvider,
      Provider<NcpImageUiModelMapper> ncpImageUiModelMapperProvider) {
    this.ncpColorUiModelMapperProvider = ncpColorUiModelMapperProvider;
    this.ncpTextUiModelMapperProvider = ncpTextUiModelMapperProvider;
    this.ncpImageUiModelMapperProvider = ncpImageUiModelMapperProvider;
  }

  @Override
  public NcpTemplateUiModelMapper get() {
    // Each call asks all three providers again and builds a new template mapper. Whether the three
    // sub-mappers are fresh or shared depends on how their providers are bound.
    return newInstance(ncpColorUiModelMapperProvider.get(), ncpTextUiModelMapperProvider.get(), ncpImageUiModelMapperProvider.get());
  }

  public static NcpTemplateUiModelMapper_Factory create(
      Provider<NcpColorUiModelMapper> ncpColorUiModelMapperProvider,
      Provider<NcpTextUiModelMapper> ncpTextUiModelMapperProvider,
      Provider<NcpImageUiModelMapper> ncpImageUiModelMapperProvider) {
    return new NcpTemplateUiModelMapper_Factory(ncpColorUiModelMapperProvider, ncpTextUiModelMapperProvider, ncpImageUiModelMapperProvider);
  }

  public static NcpTemplateUiModelMapper newInstance(NcpColorUiModelMapper ncpColorUiModelMapper,
      NcpTextUiModelMapper ncpTextUiModelMapper, NcpImageUiModelMapper ncpImageUiModelMapper) {
    return new NcpTemplateUiModelMapper(ncpColorUiModelMapper, ncpTextUiModelMapper, ncpImageUiModelMapper);
  }
}
