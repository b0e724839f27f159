/*
 * Builds WebinarLikeListUiMapper instances, each constructed with a LocalizationManager taken from
 * the held provider at the time of the get() call.
 */
package com.qualetro.feature.composite.webinar.mapper;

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
    "rawtypes"
})
public final class WebinarLikeListUiMapper_Factory implements Factory<WebinarLikeListUiMapper> {
  // The mapper's single dependency; it is resolved once per get(), not once per factory.
  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarLikeListUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarLikeListUiMapper get() {
    // Every call constructs a new mapper, even when the provider keeps returning the same
    // LocalizationManager.
    return newInstance(localizationManagerProvider.get());
  }

  public static WebinarLikeListUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarLikeListUiMapper_Factory(localizationManagerProvider);
  }

  // Static constructor shortcut for callers that already have a LocalizationManager.
  public static WebinarLikeListUiMapper newInstance(LocalizationManager localizationManager) {
    return new WebinarLikeListUiMapper(localizationManager);
  }
}
