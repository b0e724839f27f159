/*
 * Injects two fields of a VideoSettingsBottomSheet, grInteractor and localizationManager, each
 * from its own Dagger provider. injectMembers wraps both providers in DoubleCheck.lazy, so the
 * sheet holds Lazy handles and neither dependency is created during injection. The static inject
 * methods can be called on their own to set one field, such as from a test.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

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
public final class VideoSettingsBottomSheet_MembersInjector implements MembersInjector<VideoSettingsBottomSheet> {
  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  // The argument order, interactor first and then localization, must match create and any caller
  // that builds this injector.
  public VideoSettingsBottomSheet_MembersInjector(Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<VideoSettingsBottomSheet> create(
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new VideoSettingsBottomSheet_MembersInjector(grInteractorProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(VideoSettingsBottomSheet instance) {
    // Assigned first, but since both values are lazy the order has no effect on when the
    // dependencies are created.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    // This Lazy caches the first result, so every get on this sheet's field returns the same
    // LocalizationManager.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.VideoSettingsBottomSheet.grInteractor")
  public static void injectGrInteractor(VideoSettingsBottomSheet instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.VideoSettingsBottomSheet.localizationManager")
  public static void injectLocalizationManager(VideoSettingsBottomSheet instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
