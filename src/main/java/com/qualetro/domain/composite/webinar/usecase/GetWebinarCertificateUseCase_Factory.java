/*
 * Builds GetWebinarCertificateUseCase instances for Dagger from a WebinarRepositoryV2 provider:
 * create() makes the factory, get() resolves the repository and newInstance calls the constructor.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names javax.inject.Singleton, but get() itself builds a new use case on every
 * call, so this class keeps no single instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetWebinarCertificateUseCase_Factory implements Factory<GetWebinarCertificateUseCase> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryProvider;

  public GetWebinarCertificateUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public GetWebinarCertificateUseCase get() {
    return newInstance(webinarRepositoryProvider.get());
  }

  public static GetWebinarCertificateUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryProvider) {
    return new GetWebinarCertificateUseCase_Factory(webinarRepositoryProvider);
  }

  public static GetWebinarCertificateUseCase newInstance(
      WebinarRepositoryV2 webinarRepository) {
    return new GetWebinarCertificateUseCase(webinarRepository);
  }
}
