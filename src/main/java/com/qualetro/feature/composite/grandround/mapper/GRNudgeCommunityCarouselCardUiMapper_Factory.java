/*
 * Supplies GRNudgeCommunityCarouselCardUiMapper instances for Dagger from a single
 * LocalizationManager provider, resolved at get() time rather than when the factory is made.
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
public final class GRNudgeCommunityCarouselCardUiMapper_Factory implements Factory<GRNudgeCommunityCarouselCardUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GRNudgeCommunityCarouselCardUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRNudgeCommunityCarouselCardUiMapper get() {
    // Returns a fresh card mapper on each call; the carousel mapper factory in this package asks
    // for one of these through its own provider.
    return newInstance(localizationManagerProvider.get());
  }

  public static GRNudgeCommunityCarouselCardUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRNudgeCommunityCarouselCardUiMapper_Factory(localizationManagerProvider);
  }

  /**
   * Static construction path shared with get().
   */
  public static GRNudgeCommunityCarouselCardUiMapper newInstance(
      LocalizationManager localizationManager) {
    return new GRNudgeCommunityCarouselCardUiMapper(localizationManager);
  }
}
