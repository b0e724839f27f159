/*
 * Dagger Factory that builds LegacyCmeDataModelMapper from a speciality mapper and a media mapper.
 * It keeps their providers and resolves both only when get is called, then passes them to
 * newInstance. Unlike the dependency-free factories, create allocates a new factory on every call.
 */
package com.qualetro.mappers.legacy;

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
public final class LegacyCmeDataModelMapper_Factory implements Factory<LegacyCmeDataModelMapper> {
  private final Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider;

  private final Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider;

  public LegacyCmeDataModelMapper_Factory(
      Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider,
      Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider) {
    // Providers are stored without null checks, so a null provider surfaces as a
    // NullPointerException at get, not here.
    this.specialityDataModelMapperProvider = specialityDataModelMapperProvider;
    this.mediaDataModelMapperProvider = mediaDataModelMapperProvider;
  }

  @Override
  public LegacyCmeDataModelMapper get() {
    // Java runs the provider get calls left to right, speciality before media; whether each result
    // is fresh or shared depends on the provider passed in.
    return newInstance(specialityDataModelMapperProvider.get(), mediaDataModelMapperProvider.get());
  }

  public static LegacyCmeDataModelMapper_Factory create(
      Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider,
      Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider) {
    return new LegacyCmeDataModelMapper_Factory(specialityDataModelMapperProvider, mediaDataModelMapperProvider);
  }

  public static LegacyCmeDataModelMapper newInstance(
      LegacySpecialityDataModelMapper specialityDataModelMapper,
      LegacyMediaDataModelMapper mediaDataModelMapper) {
    return new LegacyCmeDataModelMapper(specialityDataModelMapper, mediaDataModelMapper);
  }
}
