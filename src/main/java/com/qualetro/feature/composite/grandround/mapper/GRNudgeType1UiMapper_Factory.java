/*
 * Supplies GRNudgeType1UiMapper instances for Dagger. Each wraps a GRNudgeType1BaseUiMapper pulled
 * from the stored provider at get() time and passed to the constructor via newInstance().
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
public final class GRNudgeType1UiMapper_Factory implements Factory<GRNudgeType1UiMapper> {
  /**
   * Base mapper dependency; GRNudgeType1BaseUiMapper_Factory in this package builds that type with
   * no dependencies of its own.
   */
  private final Provider<GRNudgeType1BaseUiMapper> grNudgeType1BaseUiMapperProvider;

  public GRNudgeType1UiMapper_Factory(
      Provider<GRNudgeType1BaseUiMapper> grNudgeType1BaseUiMapperProvider) {
    this.grNudgeType1BaseUiMapperProvider = grNudgeType1BaseUiMapperProvider;
  }

  @Override
  public GRNudgeType1UiMapper get() {
    // One new mapper and one provider lookup per call.
    return newInstance(grNudgeType1BaseUiMapperProvider.get());
  }

  public static GRNudgeType1UiMapper_Factory create(
      Provider<GRNudgeType1BaseUiMapper> grNudgeType1BaseUiMapperProvider) {
    return new GRNudgeType1UiMapper_Factory(grNudgeType1BaseUiMapperProvider);
  }

  public static GRNudgeType1UiMapper newInstance(GRNudgeType1BaseUiMapper grNudgeType1BaseUiMapper) {
    return new GRNudgeType1UiMapper(grNudgeType1BaseUiMapper);
  }
}
