/*
 * Sets the imageLoader field of a CmePreviewImageDialogFragment to a dagger Lazy over the supplied
 * provider. No ImageLoader exists until the dialog's first get(), which caches it for that dialog
 * instance.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CmePreviewImageDialogFragment_MembersInjector implements MembersInjector<CmePreviewImageDialogFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CmePreviewImageDialogFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CmePreviewImageDialogFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CmePreviewImageDialogFragment_MembersInjector(imageLoaderProvider);
  }

  /**
   * Makes a fresh DoubleCheck per call, so separate dialogs never share a cached ImageLoader, only
   * the provider behind it.
   */
  @Override
  public void injectMembers(CmePreviewImageDialogFragment instance) {
    injectImageLoader(instance, DoubleCheck.lazy(imageLoaderProvider));
  }

  /**
   * The annotation names the target field, which is assigned directly and so must be visible from
   * this package; a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewImageDialogFragment.imageLoader")
  public static void injectImageLoader(CmePreviewImageDialogFragment instance,
      Lazy<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
