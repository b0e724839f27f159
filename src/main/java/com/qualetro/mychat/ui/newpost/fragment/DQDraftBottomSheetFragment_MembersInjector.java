/*
 * Fills the localizationManager field of a DQDraftBottomSheetFragment. The constructor or create
 * keeps a LocalizationManager provider, and each injectMembers call draws one value from it and
 * hands it to the static setter.
 */
package com.qualetro.mychat.ui.newpost.fragment;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DQDraftBottomSheetFragment_MembersInjector implements MembersInjector<DQDraftBottomSheetFragment> {
  /**
   * Read once per injectMembers call, so repeated calls on the same fragment overwrite the field
   * with whatever the provider returns at that time.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public DQDraftBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<DQDraftBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DQDraftBottomSheetFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(DQDraftBottomSheetFragment instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQDraftBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(DQDraftBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    // The field is assigned directly from this package, so it cannot be private.
    instance.localizationManager = localizationManager;
  }
}
