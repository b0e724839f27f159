/*
 * Provides GetCmeTotalPointsEarnedUseCase instances to Dagger. It pulls a CmeRepository from the
 * stored provider on each get() and hands it to the constructor through newInstance.
 */
package com.qualetro.domain.composite.cme.usecases;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so the binding is matched by type and is not reused between
 * requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCmeTotalPointsEarnedUseCase_Factory implements Factory<GetCmeTotalPointsEarnedUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public GetCmeTotalPointsEarnedUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public GetCmeTotalPointsEarnedUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  /**
   * Static creation method, equivalent to the public constructor.
   */
  public static GetCmeTotalPointsEarnedUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new GetCmeTotalPointsEarnedUseCase_Factory(cmeRepositoryProvider);
  }

  public static GetCmeTotalPointsEarnedUseCase newInstance(CmeRepository cmeRepository) {
    return new GetCmeTotalPointsEarnedUseCase(cmeRepository);
  }
}
