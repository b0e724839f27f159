/*
 * Supplies GetCmeListUseCase objects to Dagger by resolving a CmeRepository from its provider and
 * passing it to the use case constructor through newInstance.
 */
package com.qualetro.domain.composite.cme.usecases;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCmeListUseCase_Factory implements Factory<GetCmeListUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public GetCmeListUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public GetCmeListUseCase get() {
    // Nothing is cached here. Each call constructs another use case around whatever the provider
    // returns.
    return newInstance(cmeRepositoryProvider.get());
  }

  public static GetCmeListUseCase_Factory create(Provider<CmeRepository> cmeRepositoryProvider) {
    return new GetCmeListUseCase_Factory(cmeRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is already available.
   */
  public static GetCmeListUseCase newInstance(CmeRepository cmeRepository) {
    return new GetCmeListUseCase(cmeRepository);
  }
}
