/*
 * Dagger factory for CmeCompletedListItemDelegateAdapter, which takes a LocalizationManager.
 * create stores the provider, and each get() resolves it and passes the result through newInstance
 * to the constructor, so every call yields a new adapter.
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
public final class CmeCompletedListItemDelegateAdapter_Factory implements Factory<CmeCompletedListItemDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeCompletedListItemDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeCompletedListItemDelegateAdapter get() {
    // The LocalizationManager is resolved when the adapter is built, not deferred; whether
    // successive adapters share one manager depends on how its provider is bound.
    return newInstance(localizationManagerProvider.get());
  }

  public static CmeCompletedListItemDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeCompletedListItemDelegateAdapter_Factory(localizationManagerProvider);
  }

  public static CmeCompletedListItemDelegateAdapter newInstance(
      LocalizationManager localizationManager) {
    return new CmeCompletedListItemDelegateAdapter(localizationManager);
  }
}
