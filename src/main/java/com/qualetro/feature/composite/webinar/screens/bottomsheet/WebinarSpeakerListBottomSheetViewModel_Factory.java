/*
 * Builds the speaker list bottom sheet view model, which needs a LocalizationManager. The factory
 * keeps the provider, and each get call draws a manager from it and passes that to newInstance,
 * which calls the one-argument constructor.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarSpeakerListBottomSheetViewModel_Factory implements Factory<WebinarSpeakerListBottomSheetViewModel> {
  // This provider is consulted on every get, never at factory construction.
  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarSpeakerListBottomSheetViewModel_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarSpeakerListBottomSheetViewModel get() {
    // Each call returns a fresh view model. The manager is whatever the provider yields, shared or
    // new depending on its binding.
    return newInstance(localizationManagerProvider.get());
  }

  // This factory holds a provider, unlike the dependency-free factories, so create allocates a new
  // factory on each call instead of sharing one.
  public static WebinarSpeakerListBottomSheetViewModel_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarSpeakerListBottomSheetViewModel_Factory(localizationManagerProvider);
  }

  public static WebinarSpeakerListBottomSheetViewModel newInstance(
      LocalizationManager localizationManager) {
    return new WebinarSpeakerListBottomSheetViewModel(localizationManager);
  }
}
