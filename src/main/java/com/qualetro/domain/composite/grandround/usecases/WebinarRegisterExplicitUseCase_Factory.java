/*
 * Creates WebinarRegisterExplicitUseCase objects from a WebinarRepository provider. The
 * constructor keeps the provider, and get() resolves it lazily before delegating to newInstance.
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
public final class WebinarRegisterExplicitUseCase_Factory implements Factory<WebinarRegisterExplicitUseCase> {
  private final Provider<WebinarRepository> webinarRepositoryProvider;

  public WebinarRegisterExplicitUseCase_Factory(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public WebinarRegisterExplicitUseCase get() {
    // Nothing is cached, so repeated calls give separate use cases even when the provider returns
    // one shared repository.
    return newInstance(webinarRepositoryProvider.get());
  }

  public static WebinarRegisterExplicitUseCase_Factory create(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    return new WebinarRegisterExplicitUseCase_Factory(webinarRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository, letting callers bypass the provider entirely.
   */
  public static WebinarRegisterExplicitUseCase newInstance(
      WebinarRepository webinarRepository) {
    return new WebinarRegisterExplicitUseCase(webinarRepository);
  }
}
