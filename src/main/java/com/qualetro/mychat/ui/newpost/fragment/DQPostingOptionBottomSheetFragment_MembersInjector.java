/*
 * Sets the localizationManager field of a DQPostingOptionBottomSheetFragment. One provider is kept
 * from construction, and every injectMembers call calls get() on it once and assigns the result
 * through the static setter.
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
public final class DQPostingOptionBottomSheetFragment_MembersInjector implements MembersInjector<DQPostingOptionBottomSheetFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public DQPostingOptionBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Each call builds a new injector around the same provider.
   */
  public static MembersInjector<DQPostingOptionBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DQPostingOptionBottomSheetFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(DQPostingOptionBottomSheetFragment instance) {
    // Calling injectMembers twice on one fragment replaces the field with the provider's second
    // result.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQPostingOptionBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(DQPostingOptionBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    // Writes straight to the field, so the field must not be private.
    instance.localizationManager = localizationManager;
  }
}
