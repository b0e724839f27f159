/*
 * Assigns the ImageLoader and LocalizationManager fields of VerificationNudge from two providers
 * stored at construction. injectMembers pulls one value from each provider and passes it to a
 * static setter that writes the field directly, image loader first. Unlike ShareBottomSheet, this
 * class fetches the localization manager eagerly rather than wrapping it in a Lazy, so it is
 * resolved at injection time.
 */
package com.qualetro.mychat.ui.verification_nudge;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.image.loader.ImageLoader;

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
public final class VerificationNudge_MembersInjector implements MembersInjector<VerificationNudge> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public VerificationNudge_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<VerificationNudge> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new VerificationNudge_MembersInjector(imageLoaderProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(VerificationNudge instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    // If imageLoaderProvider.get() throws, this line is never reached and localizationManager is
    // left unset.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.verification_nudge.VerificationNudge.imageLoader")
  public static void injectImageLoader(VerificationNudge instance, ImageLoader imageLoader) {
    // Overwrites any value already in the field, so a second injection replaces the earlier
    // loader.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.verification_nudge.VerificationNudge.localizationManager")
  public static void injectLocalizationManager(VerificationNudge instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
