/*
 * Creates CmeCompletedItemUiMapper objects from a LocalizationManager and a SharedPrefManager.
 * CmeCompletedListUiMapper_Factory depends on this mapper, so this factory sits beneath the
 * completed-list mapper in the graph. get resolves both providers and passes them through
 * newInstance in constructor order.
 */
package com.qualetro.feature.composite.cme.mapper;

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
public final class CmeCompletedItemUiMapper_Factory implements Factory<CmeCompletedItemUiMapper> {
  /**
   * Held as providers rather than values, so resolution waits until get runs, not when the factory
   * is built.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public CmeCompletedItemUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public CmeCompletedItemUiMapper get() {
    // Localization comes first and shared preferences second, matching the constructor's parameter
    // order.
    return newInstance(localizationManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static CmeCompletedItemUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new CmeCompletedItemUiMapper_Factory(localizationManagerProvider, sharedPrefManagerProvider);
  }

  public static CmeCompletedItemUiMapper newInstance(LocalizationManager localizationManager,
      SharedPrefManager sharedPrefManager) {
    return new CmeCompletedItemUiMapper(localizationManager, sharedPrefManager);
  }
}
