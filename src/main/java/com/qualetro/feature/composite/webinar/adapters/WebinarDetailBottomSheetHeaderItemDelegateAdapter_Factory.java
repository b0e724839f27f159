/*
 * Builds WebinarDetailBottomSheetHeaderItemDelegateAdapter objects, each given a
 * LocalizationManager resolved from the stored provider at the moment get() runs.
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
public final class WebinarDetailBottomSheetHeaderItemDelegateAdapter_Factory implements Factory<WebinarDetailBottomSheetHeaderItemDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarDetailBottomSheetHeaderItemDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    // Both create() and the public constructor end here; create() returns a new factory on each
    // call rather than a shared instance.
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarDetailBottomSheetHeaderItemDelegateAdapter get() {
    // Builds a new adapter per call; whether the manager is shared between adapters depends on its
    // binding.
    return newInstance(localizationManagerProvider.get());
  }

  public static WebinarDetailBottomSheetHeaderItemDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarDetailBottomSheetHeaderItemDelegateAdapter_Factory(localizationManagerProvider);
  }

  public static WebinarDetailBottomSheetHeaderItemDelegateAdapter newInstance(
      LocalizationManager localizationManager) {
    return new WebinarDetailBottomSheetHeaderItemDelegateAdapter(localizationManager);
  }
}
