/*
 * Builds PollHeaderDelegateAdapter objects that need a LocalizationManager. The provider is stored
 * at construction, and each get() resolves it once and passes the result to newInstance(), which
 * constructs the adapter.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollHeaderDelegateAdapter_Factory implements Factory<PollHeaderDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public PollHeaderDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public PollHeaderDelegateAdapter get() {
    return newInstance(localizationManagerProvider.get());
  }

  public static PollHeaderDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new PollHeaderDelegateAdapter_Factory(localizationManagerProvider);
  }

  /**
   * This can be used without a factory when a LocalizationManager is already in hand. It performs
   * no checks, so a null argument reaches the constructor as is.
   */
  public static PollHeaderDelegateAdapter newInstance(LocalizationManager localizationManager) {
    return new PollHeaderDelegateAdapter(localizationManager);
  }
}
