/*
 * Builds WebinarCompletedItemUiMapper instances from a LocalizationManager provider and a
 * FormatCountUseCase provider; get() resolves both on every call and passes them, in that order,
 * to the mapper's constructor.
 */
package com.qualetro.feature.composite.webinar.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;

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
public final class WebinarCompletedItemUiMapper_Factory implements Factory<WebinarCompletedItemUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  public WebinarCompletedItemUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
  }

  @Override
  public WebinarCompletedItemUiMapper get() {
    // Both providers are asked again on every call, so whether callers share a mapper's
    // dependencies depends on how those bindings are scoped, not on this factory.
    return newInstance(localizationManagerProvider.get(), formatCountUseCaseProvider.get());
  }

  // Only wraps the two providers; nothing is resolved until get() is called.
  public static WebinarCompletedItemUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    return new WebinarCompletedItemUiMapper_Factory(localizationManagerProvider, formatCountUseCaseProvider);
  }

  // Static path that skips the providers: it takes ready instances and calls the constructor
  // directly, with localization first and the count formatter second.
  public static WebinarCompletedItemUiMapper newInstance(LocalizationManager localizationManager,
      FormatCountUseCase formatCountUseCase) {
    return new WebinarCompletedItemUiMapper(localizationManager, formatCountUseCase);
  }
}
