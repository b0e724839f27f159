/*
 * Dagger Factory that assembles LegacyRepostDataModelMapper from a feed mapper and a speciality
 * mapper. Providers are stored at construction and queried on each get, which passes the results
 * to newInstance in constructor order, feed first.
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
public final class LegacyRepostDataModelMapper_Factory implements Factory<LegacyRepostDataModelMapper> {
  private final Provider<LegacyFeedDataModelMapper> feedDataModelMapperProvider;

  private final Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider;

  public LegacyRepostDataModelMapper_Factory(
      Provider<LegacyFeedDataModelMapper> feedDataModelMapperProvider,
      Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider) {
    // Both assignments skip null checks, so a null provider fails with NullPointerException when
    // get runs.
    this.feedDataModelMapperProvider = feedDataModelMapperProvider;
    this.legacySpecialityDataModelMapperProvider = legacySpecialityDataModelMapperProvider;
  }

  @Override
  public LegacyRepostDataModelMapper get() {
    // Each call fetches both dependencies again and builds a new mapper; if the feed provider
    // throws, the speciality provider is never called.
    return newInstance(feedDataModelMapperProvider.get(), legacySpecialityDataModelMapperProvider.get());
  }

  // Not a singleton: every call creates a new factory bound to its arguments.
  public static LegacyRepostDataModelMapper_Factory create(
      Provider<LegacyFeedDataModelMapper> feedDataModelMapperProvider,
      Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider) {
    return new LegacyRepostDataModelMapper_Factory(feedDataModelMapperProvider, legacySpecialityDataModelMapperProvider);
  }

  public static LegacyRepostDataModelMapper newInstance(
      LegacyFeedDataModelMapper feedDataModelMapper,
      LegacySpecialityDataModelMapper legacySpecialityDataModelMapper) {
    return new LegacyRepostDataModelMapper(feedDataModelMapper, legacySpecialityDataModelMapper);
  }
}
