/*
 * Sets the two dependencies of WebinarEditCommentBottomSheetFragment from providers stored at
 * construction. injectMembers wraps the image loader in DoubleCheck.lazy, so it is built on first
 * use. The LocalizationManager is resolved at once. Each value goes through a static inject method
 * that assigns one field.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WebinarEditCommentBottomSheetFragment_MembersInjector implements MembersInjector<WebinarEditCommentBottomSheetFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarEditCommentBottomSheetFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<WebinarEditCommentBottomSheetFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarEditCommentBottomSheetFragment_MembersInjector(imageLoaderProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(WebinarEditCommentBottomSheetFragment instance) {
    // The fragment receives a Lazy, and its first get builds the image loader and caches it for
    // later calls on that same Lazy.
    injectImageLoader(instance, DoubleCheck.lazy(imageLoaderProvider));
    // Resolved eagerly. A failure here throws out of injectMembers after the image loader field
    // has already been set.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * Stores the Lazy wrapper, not an ImageLoader, so the fragment must call get to use it.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarEditCommentBottomSheetFragment.imageLoader")
  public static void injectImageLoader(WebinarEditCommentBottomSheetFragment instance,
      Lazy<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarEditCommentBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarEditCommentBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
