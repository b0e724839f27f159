/*
 * Sets the single dependency of WebinarDeleteCommentBottomSheetFragment, its LocalizationManager.
 * The provider is stored at construction and injectMembers resolves it when it is called.
 * injectLocalizationManager can also be called directly to set the field with a value the caller
 * supplies.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WebinarDeleteCommentBottomSheetFragment_MembersInjector implements MembersInjector<WebinarDeleteCommentBottomSheetFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarDeleteCommentBottomSheetFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<WebinarDeleteCommentBottomSheetFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarDeleteCommentBottomSheetFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(WebinarDeleteCommentBottomSheetFragment instance) {
    // Resolved eagerly rather than wrapped in Lazy, so the manager is built at injection time. If
    // building it throws, the field is left unassigned.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. The annotation names the field
   * being set.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarDeleteCommentBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarDeleteCommentBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
