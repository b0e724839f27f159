/*
 * Produces WebinarRegisterExplicitWithoutFormUseCase objects, each wired with a WebinarRepository
 * drawn from the stored provider at get() time. The other webinar register factories use this same
 * dependency.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.WebinarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebinarRegisterExplicitWithoutFormUseCase_Factory implements Factory<WebinarRegisterExplicitWithoutFormUseCase> {
  private final Provider<WebinarRepository> webinarRepositoryProvider;

  /**
   * Holding the provider rather than a repository lets the factory be created before any
   * repository can be produced.
   */
  public WebinarRegisterExplicitWithoutFormUseCase_Factory(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public WebinarRegisterExplicitWithoutFormUseCase get() {
    // Each call builds a new use case through newInstance, and the factory keeps no reference to
    // it.
    return newInstance(webinarRepositoryProvider.get());
  }

  public static WebinarRegisterExplicitWithoutFormUseCase_Factory create(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    return new WebinarRegisterExplicitWithoutFormUseCase_Factory(webinarRepositoryProvider);
  }

  public static WebinarRegisterExplicitWithoutFormUseCase newInstance(
      WebinarRepository webinarRepository) {
    return new WebinarRegisterExplicitWithoutFormUseCase(webinarRepository);
  }
}
