/*
 * Assigns a DQSavePostBottomSheetFragment's localizationManager from a stored provider, getting
 * one LocalizationManager per injectMembers call and writing it through the static setter.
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
public final class DQSavePostBottomSheetFragment_MembersInjector implements MembersInjector<DQSavePostBottomSheetFragment> {
  /**
   * Final and set only in the constructor, so an injector always reads from the provider it was
   * built with.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public DQSavePostBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<DQSavePostBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DQSavePostBottomSheetFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(DQSavePostBottomSheetFragment instance) {
    // Goes through the static setter rather than writing the field inline, so both paths assign
    // the field the same way.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQSavePostBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(DQSavePostBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    // The field is accessed directly from this package, so it needs at least package visibility.
    instance.localizationManager = localizationManager;
  }
}
