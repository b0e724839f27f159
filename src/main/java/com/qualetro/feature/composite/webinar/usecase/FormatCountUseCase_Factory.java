/*
 * Builds FormatCountUseCase objects for Dagger: get() pulls a LocalizationManager from the stored
 * provider and passes it to the constructor through newInstance, so every get() call yields a new
 * use case.
 */
package com.qualetro.feature.composite.webinar.usecase;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FormatCountUseCase_Factory implements Factory<FormatCountUseCase> {
  /**
   * Queried on every get(), so whether separate use cases share one LocalizationManager depends on
   * how this provider is scoped.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public FormatCountUseCase_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static FormatCountUseCase_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new FormatCountUseCase_Factory(localizationManagerProvider);
  }

  /**
   * Lets callers that already hold a LocalizationManager build the use case without any provider.
   */
  public static FormatCountUseCase newInstance(LocalizationManager localizationManager) {
    return new FormatCountUseCase(localizationManager);
  }

  @Override
  public FormatCountUseCase get() {
    return newInstance(localizationManagerProvider.get());
  }
}
