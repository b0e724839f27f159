/*
 * Sets the localizationManager field of a DQMediaPickerBottomSheetFragment from a provider that
 * the constructor or create stores. Each injectMembers call gets one value and passes it to the
 * static setter.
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
public final class DQMediaPickerBottomSheetFragment_MembersInjector implements MembersInjector<DQMediaPickerBottomSheetFragment> {
  /**
   * Never reassigned after construction. A null provider would only surface as a
   * NullPointerException when injectMembers runs.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public DQMediaPickerBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<DQMediaPickerBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DQMediaPickerBottomSheetFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(DQMediaPickerBottomSheetFragment instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * The annotation records which fragment field this setter writes, matching the assignment below.
   */
  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQMediaPickerBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(DQMediaPickerBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
