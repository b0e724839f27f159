/*
 * Dagger Factory building LegacyListModelMapper from a media mapper and a speciality mapper, held
 * as providers and resolved on each get. The argument order here is media then speciality, the
 * reverse of the Cme factories, so edits must follow this class's own constructor.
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
public final class LegacyListModelMapper_Factory implements Factory<LegacyListModelMapper> {
  private final Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider;

  private final Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider;

  public LegacyListModelMapper_Factory(
      Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider,
      Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider) {
    // Assigned without checks, so a null provider throws NullPointerException only at get.
    this.mediaDataModelMapperProvider = mediaDataModelMapperProvider;
    this.specialityDataModelMapperProvider = specialityDataModelMapperProvider;
  }

  @Override
  public LegacyListModelMapper get() {
    // Media is resolved before speciality, and every call returns a new LegacyListModelMapper.
    return newInstance(mediaDataModelMapperProvider.get(), specialityDataModelMapperProvider.get());
  }

  // Allocates a new factory on each call, bound to the given providers.
  public static LegacyListModelMapper_Factory create(
      Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider,
      Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider) {
    return new LegacyListModelMapper_Factory(mediaDataModelMapperProvider, specialityDataModelMapperProvider);
  }

  // Static builder for callers that already hold both mappers.
  public static LegacyListModelMapper newInstance(
      LegacyMediaDataModelMapper mediaDataModelMapper,
      LegacySpecialityDataModelMapper specialityDataModelMapper) {
    return new LegacyListModelMapper(mediaDataModelMapper, specialityDataModelMapper);
  }
}
