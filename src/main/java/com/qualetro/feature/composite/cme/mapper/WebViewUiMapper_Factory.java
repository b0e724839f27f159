/*
 * Supplies WebViewUiMapper instances, each built with a LocalizationManager drawn from the stored
 * provider.
 */
package com.qualetro.feature.composite.cme.mapper;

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
public final class WebViewUiMapper_Factory implements Factory<WebViewUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebViewUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    // The provider is only stored here; no LocalizationManager is requested until get is called.
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebViewUiMapper get() {
    // A new WebViewUiMapper is built on every call, with whatever LocalizationManager the provider
    // returns at that moment.
    return newInstance(localizationManagerProvider.get());
  }

  public static WebViewUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebViewUiMapper_Factory(localizationManagerProvider);
  }

  public static WebViewUiMapper newInstance(LocalizationManager localizationManager) {
    return new WebViewUiMapper(localizationManager);
  }
}
