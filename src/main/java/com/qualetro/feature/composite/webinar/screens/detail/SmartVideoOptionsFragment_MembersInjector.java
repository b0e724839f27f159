/*
 * Fills the localizationManager field of a SmartVideoOptionsFragment from a Dagger provider.
 * injectMembers wraps the provider in DoubleCheck.lazy, so the fragment receives a Lazy handle,
 * and no LocalizationManager is obtained until the fragment first calls get on it.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartVideoOptionsFragment_MembersInjector implements MembersInjector<SmartVideoOptionsFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public SmartVideoOptionsFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  // Static factory that only forwards to the constructor.
  public static MembersInjector<SmartVideoOptionsFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new SmartVideoOptionsFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(SmartVideoOptionsFragment instance) {
    // Each call builds a fresh Lazy; it asks the provider at most once and then returns that same
    // instance.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.SmartVideoOptionsFragment.localizationManager")
  public static void injectLocalizationManager(SmartVideoOptionsFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
