/*
 * Injects VideoQualityBottomSheet's single localizationManager dependency. injectMembers wraps the
 * stored provider in DoubleCheck.lazy and assigns it directly to the field. The
 * LocalizationManager itself is therefore fetched only when the sheet first calls get.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import com.qualetro.data.core.locale.LocalizationManager;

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
public final class VideoQualityBottomSheet_MembersInjector implements MembersInjector<VideoQualityBottomSheet> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public VideoQualityBottomSheet_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  // Static factory that just forwards to the constructor.
  public static MembersInjector<VideoQualityBottomSheet> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new VideoQualityBottomSheet_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(VideoQualityBottomSheet instance) {
    // A new caching Lazy per injected instance; its first get calls the provider and later gets
    // reuse the result.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.detail.VideoQualityBottomSheet.localizationManager")
  public static void injectLocalizationManager(VideoQualityBottomSheet instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
