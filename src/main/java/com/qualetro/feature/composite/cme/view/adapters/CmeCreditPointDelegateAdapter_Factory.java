/*
 * Supplies CmeCreditPointDelegateAdapter to Dagger. The provider given to create is kept in a
 * final field, and get() asks it for a LocalizationManager and constructs a fresh adapter through
 * newInstance.
 */
package com.qualetro.feature.composite.cme.view.adapters;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeCreditPointDelegateAdapter_Factory implements Factory<CmeCreditPointDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeCreditPointDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeCreditPointDelegateAdapter get() {
    return newInstance(localizationManagerProvider.get());
  }

  public static CmeCreditPointDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeCreditPointDelegateAdapter_Factory(localizationManagerProvider);
  }

  /**
   * Static entry point that skips the provider and builds the adapter from a LocalizationManager
   * the caller already holds; get() delegates here, so both paths construct the adapter the same
   * way.
   */
  public static CmeCreditPointDelegateAdapter newInstance(
      LocalizationManager localizationManager) {
    return new CmeCreditPointDelegateAdapter(localizationManager);
  }
}
