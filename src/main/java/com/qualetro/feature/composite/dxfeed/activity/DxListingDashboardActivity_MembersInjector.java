/*
 * Fills the localizationManager field of DxListingDashboardActivity. injectMembers wraps the
 * provider in DoubleCheck.lazy and passes the result to the static setter, so the activity
 * receives a Lazy handle rather than an instance. The manager is resolved on the first Lazy.get
 * call, and that same value is returned on later calls.
 */
package com.qualetro.feature.composite.dxfeed.activity;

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
public final class DxListingDashboardActivity_MembersInjector implements MembersInjector<DxListingDashboardActivity> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public DxListingDashboardActivity_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<DxListingDashboardActivity> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DxListingDashboardActivity_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(DxListingDashboardActivity instance) {
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  /**
   * Writes the field directly, so the field must stay visible to this package and typed as Lazy of
   * LocalizationManager.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.activity.DxListingDashboardActivity.localizationManager")
  public static void injectLocalizationManager(DxListingDashboardActivity instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
