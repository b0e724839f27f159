/*
 * Fills the localizationManager field of an EditHealthCardBottomSheetDialog from a Dagger
 * provider. injectMembers asks the provider for an instance at call time and passes it to the
 * public static setter, which other callers can also use directly.
 */
package com.qualetro.feature.composite.grandround.dialog;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditHealthCardBottomSheetDialog_MembersInjector implements MembersInjector<EditHealthCardBottomSheetDialog> {
  /**
   * Kept unresolved: get() runs only when injectMembers is invoked, so each injection receives
   * whatever the binding's scope returns at that moment.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public EditHealthCardBottomSheetDialog_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<EditHealthCardBottomSheetDialog> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new EditHealthCardBottomSheetDialog_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(EditHealthCardBottomSheetDialog instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.dialog.EditHealthCardBottomSheetDialog.localizationManager")
  public static void injectLocalizationManager(EditHealthCardBottomSheetDialog instance,
      LocalizationManager localizationManager) {
    // Assigns the field directly, so the field must be visible from this package and must not be
    // private.
    instance.localizationManager = localizationManager;
  }
}
