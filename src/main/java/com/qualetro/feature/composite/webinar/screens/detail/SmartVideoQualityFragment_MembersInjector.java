/*
 * Populates SmartVideoQualityFragment.localizationManager from a Dagger provider. The value is
 * handed over as a DoubleCheck.lazy wrapper, so creating the injector or injecting a fragment
 * never obtains a LocalizationManager; that happens on the fragment's first get call.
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
public final class SmartVideoQualityFragment_MembersInjector implements MembersInjector<SmartVideoQualityFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public SmartVideoQualityFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  // Same as calling the constructor with the given provider.
  public static MembersInjector<SmartVideoQualityFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new SmartVideoQualityFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(SmartVideoQualityFragment instance) {
    // The Lazy made here caches its first provider result, so repeated get calls on one fragment
    // return one instance.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.SmartVideoQualityFragment.localizationManager")
  public static void injectLocalizationManager(SmartVideoQualityFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
