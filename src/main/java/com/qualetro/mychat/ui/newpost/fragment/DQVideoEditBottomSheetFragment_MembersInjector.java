/*
 * Fills imageLoader and localizationManager on a DQVideoEditBottomSheetFragment. The constructor
 * or create keeps one provider for each, and injectMembers calls each get() once, imageLoader
 * first, passing the values to the static setters.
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
public final class DQVideoEditBottomSheetFragment_MembersInjector implements MembersInjector<DQVideoEditBottomSheetFragment> {
  /**
   * Each provider is queried once per injectMembers call, so injecting two fragments makes two
   * ImageLoader requests. Whether they return the same object is up to the binding.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public DQVideoEditBottomSheetFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<DQVideoEditBottomSheetFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DQVideoEditBottomSheetFragment_MembersInjector(imageLoaderProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(DQVideoEditBottomSheetFragment instance) {
    // If this get() throws, neither field is assigned; if the next one throws, only imageLoader
    // is.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment.imageLoader")
  public static void injectImageLoader(DQVideoEditBottomSheetFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Usable without an injector instance, for code that already has a LocalizationManager to
   * assign.
   */
  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(DQVideoEditBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
