/*
 * Sets the localizationManager field of a RepostBottomSheetFragment from a provider. injectMembers
 * fetches a value from the provider on each call and passes it to the static
 * injectLocalizationManager. That method can also be called directly with an already resolved
 * instance.
 */
package com.qualetro.mychat.ui.newrepost;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RepostBottomSheetFragment_MembersInjector implements MembersInjector<RepostBottomSheetFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public RepostBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<RepostBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new RepostBottomSheetFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(RepostBottomSheetFragment instance) {
    // The provider is read on every injection, so whether fragments share one LocalizationManager
    // depends on the binding's scope.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newrepost.RepostBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(RepostBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    // Assigns the field directly, so the field must be visible to this package.
    instance.localizationManager = localizationManager;
  }
}
