/*
 * Dagger Factory producing LegacyCmeDetailDataModel from a speciality mapper and a media mapper,
 * shaped like the Cme mapper factory. Its providers are held as fields, resolved when get is
 * called, and handed to newInstance in constructor order.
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
public final class LegacyCmeDetailDataModel_Factory implements Factory<LegacyCmeDetailDataModel> {
  private final Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider;

  private final Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider;

  public LegacyCmeDetailDataModel_Factory(
      Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider,
      Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider) {
    // No validation happens on assignment, so a null provider fails only when get dereferences it.
    this.specialityDataModelMapperProvider = specialityDataModelMapperProvider;
    this.mediaDataModelMapperProvider = mediaDataModelMapperProvider;
  }

  @Override
  public LegacyCmeDetailDataModel get() {
    // Both dependencies are fetched again on every call, speciality first and then media, and a
    // new LegacyCmeDetailDataModel is built each time.
    return newInstance(specialityDataModelMapperProvider.get(), mediaDataModelMapperProvider.get());
  }

  public static LegacyCmeDetailDataModel_Factory create(
      Provider<LegacySpecialityDataModelMapper> specialityDataModelMapperProvider,
      Provider<LegacyMediaDataModelMapper> mediaDataModelMapperProvider) {
    return new LegacyCmeDetailDataModel_Factory(specialityDataModelMapperProvider, mediaDataModelMapperProvider);
  }

  // Static entry point that skips the providers when the mapper instances are already at hand.
  public static LegacyCmeDetailDataModel newInstance(
      LegacySpecialityDataModelMapper specialityDataModelMapper,
      LegacyMediaDataModelMapper mediaDataModelMapper) {
    return new LegacyCmeDetailDataModel(specialityDataModelMapper, mediaDataModelMapper);
  }
}
