/*
 * Builds SpeakerProfileItemCardDelegateAdapter objects from an ImageLoader source, a
 * GetSpecialityListUseCase and a LocalizationManager. The use case and the localization manager
 * are resolved on every get(), while the image loader is forwarded as its provider so the card
 * adapter can fetch a loader when it needs one.
 * SpeakerProfileHorizontalListDelegateAdapter_Factory takes a provider of these card adapters, so
 * when that provider is this factory, each request yields a new card adapter.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeakerProfileItemCardDelegateAdapter_Factory implements Factory<SpeakerProfileItemCardDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public SpeakerProfileItemCardDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public SpeakerProfileItemCardDelegateAdapter get() {
    // Only the image loader stays unresolved here; the other two are fetched once per call, left
    // to right.
    return newInstance(imageLoaderProvider, getSpecialityListUseCaseProvider.get(), localizationManagerProvider.get());
  }

  public static SpeakerProfileItemCardDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new SpeakerProfileItemCardDelegateAdapter_Factory(imageLoaderProvider, getSpecialityListUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Direct callers must pass the image loader as a javax.inject.Provider, matching what get()
   * forwards.
   */
  public static SpeakerProfileItemCardDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider, GetSpecialityListUseCase getSpecialityListUseCase,
      LocalizationManager localizationManager) {
    return new SpeakerProfileItemCardDelegateAdapter(imageLoaderProvider, getSpecialityListUseCase, localizationManager);
  }
}
