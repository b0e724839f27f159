/*
 * Builds WebinarFormUiMapper objects from a LocalizationManager and a SharedPrefManager, both read
 * through providers. The factory holds only the two providers. get() resolves them on each call,
 * and newInstance() passes them to the constructor, localization manager first.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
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
    "KotlinInternalInJava"
})
public final class WebinarFormUiMapper_Factory implements Factory<WebinarFormUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public WebinarFormUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public WebinarFormUiMapper get() {
    // A new WebinarFormUiMapper is built on every call. The two dependencies are resolved in
    // argument order: the localization manager first, then the shared preferences manager.
    return newInstance(localizationManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static WebinarFormUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new WebinarFormUiMapper_Factory(localizationManagerProvider, sharedPrefManagerProvider);
  }

  // Static entry point for callers that already hold both dependencies and do not need the
  // providers.
  public static WebinarFormUiMapper newInstance(LocalizationManager localizationManager,
      SharedPrefManager sharedPrefManager) {
    return new WebinarFormUiMapper(localizationManager, sharedPrefManager);
  }
}
