/*
 * Builds EngagementActionDelegateAdapter for Dagger from a LocalizationManager provider. The
 * factory stores only that provider; each get() resolves it and passes the manager through
 * newInstance to the constructor, producing a new adapter per call.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementActionDelegateAdapter_Factory implements Factory<EngagementActionDelegateAdapter> {
  // Kept unresolved until get() runs, so building the factory does not create a
  // LocalizationManager.
  private final Provider<LocalizationManager> localizationManagerProvider;

  public EngagementActionDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public EngagementActionDelegateAdapter get() {
    // Resolved at creation time, so the adapter receives a manager instance, not a provider;
    // whether two adapters share one manager depends on how the LocalizationManager binding is
    // scoped.
    return newInstance(localizationManagerProvider.get());
  }

  public static EngagementActionDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new EngagementActionDelegateAdapter_Factory(localizationManagerProvider);
  }

  public static EngagementActionDelegateAdapter newInstance(
      LocalizationManager localizationManager) {
    return new EngagementActionDelegateAdapter(localizationManager);
  }
}
