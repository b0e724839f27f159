/*
 * Builds WebinarStatsUIModelMapper objects for injection. The factory keeps a provider of
 * LocalizationManager, and get() takes a manager from it and hands that manager to the mapper
 * constructor through newInstance. create() wraps a given provider, and newInstance builds a
 * mapper from a manager the caller already holds.
 */
package com.qualetro.feature.composite.grandround.mapper.webinar;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarStatsUIModelMapper_Factory implements Factory<WebinarStatsUIModelMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarStatsUIModelMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarStatsUIModelMapper get() {
    // Nothing is cached here, so each call asks the provider again and returns a separate mapper.
    return newInstance(localizationManagerProvider.get());
  }

  public static WebinarStatsUIModelMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarStatsUIModelMapper_Factory(localizationManagerProvider);
  }

  public static WebinarStatsUIModelMapper newInstance(LocalizationManager localizationManager) {
    return new WebinarStatsUIModelMapper(localizationManager);
  }
}
