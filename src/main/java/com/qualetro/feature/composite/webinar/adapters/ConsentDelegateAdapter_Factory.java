/*
 * Builds ConsentDelegateAdapter objects that depend only on a LocalizationManager. The provider is
 * kept from construction or create(), and each get() fetches a LocalizationManager from it and
 * passes it to newInstance(), which runs the constructor.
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
public final class ConsentDelegateAdapter_Factory implements Factory<ConsentDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public ConsentDelegateAdapter_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public ConsentDelegateAdapter get() {
    // There is no caching: two get() calls give two distinct adapters, though they may share one
    // LocalizationManager if its provider returns the same object.
    return newInstance(localizationManagerProvider.get());
  }

  public static ConsentDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ConsentDelegateAdapter_Factory(localizationManagerProvider);
  }

  public static ConsentDelegateAdapter newInstance(LocalizationManager localizationManager) {
    return new ConsentDelegateAdapter(localizationManager);
  }
}
