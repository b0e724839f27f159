/*
 * Supplies GrStoryUiMapper instances to Dagger, wiring in a LocalizationManager and a
 * SharedPrefManager. The providers are stored at construction and only read in get(), which hands
 * both values to newInstance() to call the mapper's constructor, so each get() yields a new
 * mapper.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRStoryUiMapper_Factory implements Factory<GRStoryUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public GRStoryUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GRStoryUiMapper get() {
    // The localization manager is fetched before the shared-preference manager, following Java's
    // left-to-right argument evaluation.
    return newInstance(localizationManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static GRStoryUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRStoryUiMapper_Factory(localizationManagerProvider, sharedPrefManagerProvider);
  }

  public static GRStoryUiMapper newInstance(LocalizationManager localizationManager,
      SharedPrefManager sharedPrefManager) {
    // Direct entry point for callers that already hold both dependencies, with no providers
    // involved.
    return new GRStoryUiMapper(localizationManager, sharedPrefManager);
  }
}
