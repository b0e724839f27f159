/*
 * Builds CmeCreditDateBottomSheetViewModel from one LocalizationManager provider. get() resolves
 * the provider once per call and passes the value to newInstance, which runs the constructor;
 * create is the static route to a new factory.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeCreditDateBottomSheetViewModel_Factory implements Factory<CmeCreditDateBottomSheetViewModel> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeCreditDateBottomSheetViewModel_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    // Only stores the provider; the manager is not requested until get() runs.
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeCreditDateBottomSheetViewModel get() {
    // Each call asks the provider again, so whether two ViewModels share a manager depends on that
    // provider's scope.
    return newInstance(localizationManagerProvider.get());
  }

  public static CmeCreditDateBottomSheetViewModel_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeCreditDateBottomSheetViewModel_Factory(localizationManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a LocalizationManager.
   */
  public static CmeCreditDateBottomSheetViewModel newInstance(
      LocalizationManager localizationManager) {
    return new CmeCreditDateBottomSheetViewModel(localizationManager);
  }
}
