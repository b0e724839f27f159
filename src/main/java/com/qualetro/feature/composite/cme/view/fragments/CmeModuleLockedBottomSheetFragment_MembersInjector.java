/*
 * Fills the single localization manager field of a CmeModuleLockedBottomSheetFragment from one
 * stored provider, which the constructor or create supplies.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeModuleLockedBottomSheetFragment_MembersInjector implements MembersInjector<CmeModuleLockedBottomSheetFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeModuleLockedBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<CmeModuleLockedBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeModuleLockedBottomSheetFragment_MembersInjector(localizationManagerProvider);
  }

  // The provider is wrapped in a new DoubleCheck Lazy for each fragment, so nothing is built
  // during injection. The LocalizationManager is requested only on the fragment's first get() and
  // is reused after that.
  @Override
  public void injectMembers(CmeModuleLockedBottomSheetFragment instance) {
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  // Assigns the field directly, so it must stay visible within this package under the name in the
  // signature string and be typed as Lazy of LocalizationManager.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeModuleLockedBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(CmeModuleLockedBottomSheetFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
