/*
 * Creates WebinarConsentUseCase instances from a ConsentRepository resolved through a provider.
 * get() forwards the resolved repository to newInstance(), which calls the constructor; create()
 * wraps a provider in a factory. Metadata records no scope and no qualifier.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.ConsentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarConsentUseCase_Factory implements Factory<WebinarConsentUseCase> {
  /**
   * Read on every get(), never at construction.
   */
  private final Provider<ConsentRepository> repositoryProvider;

  public WebinarConsentUseCase_Factory(Provider<ConsentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebinarConsentUseCase get() {
    // Yields a new use case per call, because nothing is held between calls.
    return newInstance(repositoryProvider.get());
  }

  public static WebinarConsentUseCase_Factory create(
      Provider<ConsentRepository> repositoryProvider) {
    return new WebinarConsentUseCase_Factory(repositoryProvider);
  }

  public static WebinarConsentUseCase newInstance(ConsentRepository repository) {
    return new WebinarConsentUseCase(repository);
  }
}
