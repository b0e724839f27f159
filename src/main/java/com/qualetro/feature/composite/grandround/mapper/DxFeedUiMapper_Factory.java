/*
 * Dagger factory for DxFeedUiMapper, which depends only on a LocalizationManager; create() keeps
 * the provider, and get() resolves it and passes it to newInstance().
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
public final class DxFeedUiMapper_Factory implements Factory<DxFeedUiMapper> {
  /**
   * Held as a provider rather than a resolved value, so the LocalizationManager is looked up only
   * when get() runs, once per mapper built.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public DxFeedUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public DxFeedUiMapper get() {
    return newInstance(localizationManagerProvider.get());
  }

  public static DxFeedUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DxFeedUiMapper_Factory(localizationManagerProvider);
  }

  public static DxFeedUiMapper newInstance(LocalizationManager localizationManager) {
    return new DxFeedUiMapper(localizationManager);
  }
}
