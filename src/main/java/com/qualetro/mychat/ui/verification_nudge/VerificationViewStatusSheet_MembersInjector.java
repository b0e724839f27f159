/*
 * Writes the one injected field of VerificationViewStatusSheet, a LocalizationManager taken from a
 * provider passed to the constructor or to create(). injectMembers fetches a value on each call
 * and passes it to injectLocalizationManager. That method assigns the field directly and can also
 * be called by itself with any instance.
 */
package com.qualetro.mychat.ui.verification_nudge;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationViewStatusSheet_MembersInjector implements MembersInjector<VerificationViewStatusSheet> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public VerificationViewStatusSheet_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<VerificationViewStatusSheet> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new VerificationViewStatusSheet_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(VerificationViewStatusSheet instance) {
    // The manager is resolved eagerly here, not wrapped in a Lazy as in
    // ShareBottomSheet_MembersInjector, so any cost of building it is paid when the sheet is
    // injected.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.verification_nudge.VerificationViewStatusSheet.localizationManager")
  public static void injectLocalizationManager(VerificationViewStatusSheet instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
