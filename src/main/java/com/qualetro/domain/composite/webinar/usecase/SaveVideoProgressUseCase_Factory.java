/*
 * Provides SaveVideoProgressUseCase objects built from a WebinarRepositoryV2 provider. Unlike most
 * factories in this package, its ScopeMetadata names javax.inject.Singleton; the factory still
 * creates a new object per get(), so single-instance behavior must come from the component that
 * uses it.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveVideoProgressUseCase_Factory implements Factory<SaveVideoProgressUseCase> {
  /**
   * Read only when get() runs, never at construction.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryProvider;

  public SaveVideoProgressUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public SaveVideoProgressUseCase get() {
    // Constructs a new use case per call, since caching for the Singleton scope is not done here.
    return newInstance(webinarRepositoryProvider.get());
  }

  public static SaveVideoProgressUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryProvider) {
    return new SaveVideoProgressUseCase_Factory(webinarRepositoryProvider);
  }

  public static SaveVideoProgressUseCase newInstance(WebinarRepositoryV2 webinarRepository) {
    return new SaveVideoProgressUseCase(webinarRepository);
  }
}
