/*
 * Injects a DQMediaListBottomSheetFragment's imageLoader. On each injectMembers call the stored
 * provider is asked for one ImageLoader, and the static setter writes it into the field.
 */
package com.qualetro.mychat.ui.newpost.fragment;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DQMediaListBottomSheetFragment_MembersInjector implements MembersInjector<DQMediaListBottomSheetFragment> {
  /**
   * Kept as a provider rather than a value, so the binding's scope decides whether different
   * fragments share one ImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public DQMediaListBottomSheetFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DQMediaListBottomSheetFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new DQMediaListBottomSheetFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(DQMediaListBottomSheetFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.newpost.fragment.DQMediaListBottomSheetFragment.imageLoader")
  public static void injectImageLoader(DQMediaListBottomSheetFragment instance,
      ImageLoader imageLoader) {
    // This is a plain field write, so the fragment's imageLoader must be at least package-visible.
    instance.imageLoader = imageLoader;
  }
}
