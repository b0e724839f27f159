/*
 * Supplies DoctalkListUIModelMapper to Dagger. Each get() call resolves a GRDocTalkUiMapper from
 * the single provider and passes it to the mapper's constructor through newInstance. No mapper is
 * cached here, so sharing depends on the provider's and this binding's scope.
 */
package com.qualetro.feature.composite.doctalk.mapper;

import com.qualetro.feature.composite.grandround.mapper.GRDocTalkUiMapper;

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
    "rawtypes"
})
public final class DoctalkListUIModelMapper_Factory implements Factory<DoctalkListUIModelMapper> {
  private final Provider<GRDocTalkUiMapper> grDoctalkUiMapperProvider;

  public DoctalkListUIModelMapper_Factory(Provider<GRDocTalkUiMapper> grDoctalkUiMapperProvider) {
    this.grDoctalkUiMapperProvider = grDoctalkUiMapperProvider;
  }

  @Override
  public DoctalkListUIModelMapper get() {
    return newInstance(grDoctalkUiMapperProvider.get());
  }

  public static DoctalkListUIModelMapper_Factory create(
      Provider<GRDocTalkUiMapper> grDoctalkUiMapperProvider) {
    return new DoctalkListUIModelMapper_Factory(grDoctalkUiMapperProvider);
  }

  // Builds a mapper straight from a given GRDocTalkUiMapper, without going through any provider.
  public static DoctalkListUIModelMapper newInstance(GRDocTalkUiMapper grDoctalkUiMapper) {
    return new DoctalkListUIModelMapper(grDoctalkUiMapper);
  }
}
