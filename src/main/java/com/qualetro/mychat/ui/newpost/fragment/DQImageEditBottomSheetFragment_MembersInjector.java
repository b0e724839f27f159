/*
 * Fills two fields of a DQImageEditBottomSheetFragment, imageLoader and localizationManager, from
 * providers given to the constructor or create. Each injectMembers call asks each provider once
 * and passes the value to the matching static setter, imageLoader first.
 */
package com.qualetro.mychat.ui.newpost.fragment;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DQImageEditBottomSheetFragment_MembersInjector implements MembersInjector<DQImageEditBottomSheetFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * The two providers have different types, so swapping the arguments fails to compile instead of
   * wiring the wrong value.
   */
  public DQImageEditBottomSheetFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<DQImageEditBottomSheetFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DQImageEditBottomSheetFragment_MembersInjector(imageLoaderProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(DQImageEditBottomSheetFragment instance) {
    // The order only shows on failure: if the LocalizationManager provider throws, imageLoader has
    // already been assigned and localizationManager keeps its old value.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment.imageLoader")
  public static void injectImageLoader(DQImageEditBottomSheetFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The setter is static and needs no provider, so code that already holds a LocalizationManager
   * can set the field without building an injector.
   */
  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(DQImageEditBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
