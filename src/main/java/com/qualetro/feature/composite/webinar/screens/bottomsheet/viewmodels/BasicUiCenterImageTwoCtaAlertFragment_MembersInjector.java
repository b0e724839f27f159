/*
 * Sets the imageLoader field of BasicUiCenterImageTwoCtaAlertFragment from a Dagger provider. The
 * constructor or create keeps the provider. On each call, injectMembers asks the provider for an
 * ImageLoader and passes it to the static injectImageLoader. The component can also call
 * injectImageLoader directly with an instance it already holds.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BasicUiCenterImageTwoCtaAlertFragment_MembersInjector implements MembersInjector<BasicUiCenterImageTwoCtaAlertFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public BasicUiCenterImageTwoCtaAlertFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BasicUiCenterImageTwoCtaAlertFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new BasicUiCenterImageTwoCtaAlertFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BasicUiCenterImageTwoCtaAlertFragment instance) {
    // Each call runs a fresh get(), so whether fragments share one ImageLoader depends on how the
    // provider's binding is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiCenterImageTwoCtaAlertFragment.imageLoader")
  public static void injectImageLoader(BasicUiCenterImageTwoCtaAlertFragment instance,
      ImageLoader imageLoader) {
    // This writes the field directly from another class, so imageLoader cannot be private in the
    // fragment. Any earlier value is overwritten.
    instance.imageLoader = imageLoader;
  }
}
