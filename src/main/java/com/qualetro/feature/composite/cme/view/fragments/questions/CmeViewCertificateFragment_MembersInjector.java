/*
 * Gives CmeViewCertificateFragment lazy access to an image loader, the GRInteractor and the
 * LocalizationManager. The providers passed to create or the constructor are only stored.
 * injectMembers wraps each one in DoubleCheck.lazy and passes it to the matching static setter,
 * which writes the fragment's field. Nothing is constructed during injection, so a failing
 * dependency surfaces only where the fragment first calls get().
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeViewCertificateFragment_MembersInjector implements MembersInjector<CmeViewCertificateFragment> {
  // Kept as providers so that every injected fragment receives its own lazy wrapper around them.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeViewCertificateFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<CmeViewCertificateFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeViewCertificateFragment_MembersInjector(imageLoaderProvider, grInteractorProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(CmeViewCertificateFragment instance) {
    // Each DoubleCheck caches the result of the first get() in a thread-safe way. A fragment that
    // reads imageLoader from two threads therefore still triggers at most one provider call.
    injectImageLoader(instance, DoubleCheck.lazy(imageLoaderProvider));
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  // Writes the field directly; a later call for the same fragment replaces the previous Lazy.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment.grInteractor")
  public static void injectGrInteractor(CmeViewCertificateFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment.imageLoader")
  public static void injectImageLoader(CmeViewCertificateFragment instance,
      Lazy<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment.localizationManager")
  public static void injectLocalizationManager(CmeViewCertificateFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
