/*
 * Supplies GetCmeCertificateUseCase instances. get() asks the stored provider for a CmeRepository
 * and passes the result to newInstance, which calls the constructor.
 */
package com.qualetro.domain.composite.cme.usecases;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded and get() does no caching, so two calls give two distinct use case objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCmeCertificateUseCase_Factory implements Factory<GetCmeCertificateUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public GetCmeCertificateUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public GetCmeCertificateUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same single provider.
   */
  public static GetCmeCertificateUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new GetCmeCertificateUseCase_Factory(cmeRepositoryProvider);
  }

  public static GetCmeCertificateUseCase newInstance(CmeRepository cmeRepository) {
    return new GetCmeCertificateUseCase(cmeRepository);
  }
}
