/*
 * Fills the two injected fields of ShareBottomSheet from providers handed in at construction.
 * injectMembers resolves the SocialAppsStateProvider at once. It wraps the LocalizationManager
 * provider in a Lazy instead, so that dependency is looked up only when the sheet first calls
 * get() on it. The static inject methods assign the fields directly, so those fields must stay
 * reachable from this package.
 */
package com.qualetro.mychat.ui.story.ui;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.core.social.SocialAppsStateProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareBottomSheet_MembersInjector implements MembersInjector<ShareBottomSheet> {
  private final Provider<SocialAppsStateProvider> socialAppsStateProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ShareBottomSheet_MembersInjector(
      Provider<SocialAppsStateProvider> socialAppsStateProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.socialAppsStateProvider = socialAppsStateProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<ShareBottomSheet> create(
      Provider<SocialAppsStateProvider> socialAppsStateProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ShareBottomSheet_MembersInjector(socialAppsStateProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(ShareBottomSheet instance) {
    injectSocialAppsStateProvider(instance, socialAppsStateProvider.get());
    // DoubleCheck.lazy keeps the first value the provider returns. Later get() calls on the
    // injected Lazy therefore yield the same LocalizationManager, even if the provider itself
    // would build new ones.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.story.ui.ShareBottomSheet.socialAppsStateProvider")
  public static void injectSocialAppsStateProvider(ShareBottomSheet instance,
      SocialAppsStateProvider socialAppsStateProvider) {
    // Can be called by itself to swap the provider for one sheet without touching the other field.
    instance.socialAppsStateProvider = socialAppsStateProvider;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.story.ui.ShareBottomSheet.localizationManager")
  public static void injectLocalizationManager(ShareBottomSheet instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
