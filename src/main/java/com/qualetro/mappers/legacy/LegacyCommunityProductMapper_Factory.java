/*
 * Dagger Factory for LegacyCommunityProductMapper, which depends only on a speciality mapper; that
 * dependency is held as a provider and resolved on each get before newInstance builds the mapper.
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
public final class LegacyCommunityProductMapper_Factory implements Factory<LegacyCommunityProductMapper> {
  private final Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider;

  public LegacyCommunityProductMapper_Factory(
      Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider) {
    // Stored as given, so a null provider would throw NullPointerException only when get runs.
    this.legacySpecialityDataModelMapperProvider = legacySpecialityDataModelMapperProvider;
  }

  @Override
  public LegacyCommunityProductMapper get() {
    return newInstance(legacySpecialityDataModelMapperProvider.get());
  }

  // Returns a new factory on every call, since each factory binds its own provider.
  public static LegacyCommunityProductMapper_Factory create(
      Provider<LegacySpecialityDataModelMapper> legacySpecialityDataModelMapperProvider) {
    return new LegacyCommunityProductMapper_Factory(legacySpecialityDataModelMapperProvider);
  }

  // Lets callers build the mapper directly from an existing speciality mapper.
  public static LegacyCommunityProductMapper newInstance(
      LegacySpecialityDataModelMapper legacySpecialityDataModelMapper) {
    return new LegacyCommunityProductMapper(legacySpecialityDataModelMapper);
  }
}
