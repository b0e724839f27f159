/*
 * Fills the speaker bottom sheet fragment's image loader and localization manager from providers
 * handed in at construction. injectMembers pulls one instance from each provider and assigns it
 * through the static inject methods. Those methods write the fields directly and can also be
 * called on their own.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarSpeakerBottomSheetFragment_MembersInjector implements MembersInjector<WebinarSpeakerBottomSheetFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  // The constructor only stores the providers; nothing is resolved until injectMembers runs.
  public WebinarSpeakerBottomSheetFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<WebinarSpeakerBottomSheetFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarSpeakerBottomSheetFragment_MembersInjector(imageLoaderProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(WebinarSpeakerBottomSheetFragment instance) {
    // Both dependencies are resolved eagerly, image loader first. Whether a new or a shared
    // instance comes back depends on each provider's binding scope.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment.imageLoader")
  public static void injectImageLoader(WebinarSpeakerBottomSheetFragment instance,
      ImageLoader imageLoader) {
    // This overwrites any value already in the field, so calling injectMembers twice replaces both
    // dependencies.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarSpeakerBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
