/*
 * Supplies GRNudgeType2UiMapper instances for Dagger. The one dependency, a
 * GRNudgeType2BaseUiMapper, is resolved from its provider only when get() runs and is then passed
 * through newInstance() to the constructor.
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
public final class GRNudgeType2UiMapper_Factory implements Factory<GRNudgeType2UiMapper> {
  private final Provider<GRNudgeType2BaseUiMapper> grNudgeType2BaseUiMapperProvider;

  public GRNudgeType2UiMapper_Factory(
      Provider<GRNudgeType2BaseUiMapper> grNudgeType2BaseUiMapperProvider) {
    this.grNudgeType2BaseUiMapperProvider = grNudgeType2BaseUiMapperProvider;
  }

  @Override
  public GRNudgeType2UiMapper get() {
    // Builds a new mapper per call and does not cache it.
    return newInstance(grNudgeType2BaseUiMapperProvider.get());
  }

  public static GRNudgeType2UiMapper_Factory create(
      Provider<GRNudgeType2BaseUiMapper> grNudgeType2BaseUiMapperProvider) {
    return new GRNudgeType2UiMapper_Factory(grNudgeType2BaseUiMapperProvider);
  }

  /**
   * Direct construction path for code that already holds a base mapper.
   */
  public static GRNudgeType2UiMapper newInstance(GRNudgeType2BaseUiMapper grNudgeType2BaseUiMapper) {
    return new GRNudgeType2UiMapper(grNudgeType2BaseUiMapper);
  }
}
