/*
 * Builds GRNudgeCommunityCarouselUiMapper objects for Dagger from a LocalizationManager and a
 * GRNudgeCommunityCarouselCardUiMapper. Both are kept as providers and resolved inside get() in
 * that order. They are then passed to newInstance(), which calls the constructor, so the carousel
 * mapper receives one card mapper instance per construction.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRNudgeCommunityCarouselUiMapper_Factory implements Factory<GRNudgeCommunityCarouselUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Per-card mapper dependency, a type that GRNudgeCommunityCarouselCardUiMapper_Factory in this
   * package builds.
   */
  private final Provider<GRNudgeCommunityCarouselCardUiMapper> grNudgeCommunityCarouselCardUiMapperProvider;

  public GRNudgeCommunityCarouselUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRNudgeCommunityCarouselCardUiMapper> grNudgeCommunityCarouselCardUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.grNudgeCommunityCarouselCardUiMapperProvider = grNudgeCommunityCarouselCardUiMapperProvider;
  }

  @Override
  public GRNudgeCommunityCarouselUiMapper get() {
    // Each call re-reads both providers and builds a new carousel mapper.
    return newInstance(localizationManagerProvider.get(), grNudgeCommunityCarouselCardUiMapperProvider.get());
  }

  public static GRNudgeCommunityCarouselUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRNudgeCommunityCarouselCardUiMapper> grNudgeCommunityCarouselCardUiMapperProvider) {
    return new GRNudgeCommunityCarouselUiMapper_Factory(localizationManagerProvider, grNudgeCommunityCarouselCardUiMapperProvider);
  }

  /**
   * Lets callers that already have both objects skip the providers.
   */
  public static GRNudgeCommunityCarouselUiMapper newInstance(
      LocalizationManager localizationManager,
      GRNudgeCommunityCarouselCardUiMapper grNudgeCommunityCarouselCardUiMapper) {
    return new GRNudgeCommunityCarouselUiMapper(localizationManager, grNudgeCommunityCarouselCardUiMapper);
  }
}
