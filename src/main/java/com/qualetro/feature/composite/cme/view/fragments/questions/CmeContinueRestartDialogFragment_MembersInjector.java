/*
 * Fills the localizationManager field of a CmeContinueRestartDialogFragment with a dagger Lazy
 * built around the supplied provider. No LocalizationManager is created during injection. The
 * fragment's first get() asks the provider under a lock, and later calls return the same cached
 * object.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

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
public final class CmeContinueRestartDialogFragment_MembersInjector implements MembersInjector<CmeContinueRestartDialogFragment> {
  /**
   * Kept as given and never called directly here; it is only wrapped, once per injectMembers call.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeContinueRestartDialogFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<CmeContinueRestartDialogFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeContinueRestartDialogFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(CmeContinueRestartDialogFragment instance) {
    // A new DoubleCheck is made on every call, so each fragment instance caches its own
    // LocalizationManager, and two fragments injected through this object share only the provider.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  /**
   * The annotation records the fully qualified target field. That field must be visible from this
   * package because it is assigned directly, and a null instance throws NullPointerException on
   * the assignment.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeContinueRestartDialogFragment.localizationManager")
  public static void injectLocalizationManager(CmeContinueRestartDialogFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
