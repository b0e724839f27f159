/*
 * Sets the only injected field of a CmeCreditDateBottomSheetFragment, its localization manager.
 * The manager is wrapped in a Lazy, so the provider is not asked for it until the fragment first
 * uses it.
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

@QualifierMetadata
@DaggerGenerated
public final class CmeCreditDateBottomSheetFragment_MembersInjector implements MembersInjector<CmeCreditDateBottomSheetFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeCreditDateBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<CmeCreditDateBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeCreditDateBottomSheetFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(CmeCreditDateBottomSheetFragment instance) {
    // Each call builds a new DoubleCheck Lazy around the same provider. That wrapper calls get
    // once on first use and caches the result for this fragment only.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeCreditDateBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(CmeCreditDateBottomSheetFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    // Direct field write, so the fragment's localizationManager must be visible in this package
    // and typed Lazy<LocalizationManager>.
    instance.localizationManager = localizationManager;
  }
}
