/*
 * Produces CmeWatchTimeVideoWatchLogUseCase instances for Dagger. create() wraps a CmeRepository
 * provider in this factory, and get() resolves the repository and forwards it to newInstance.
 */
package com.qualetro.domain.composite.cme.usecase;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Recorded as Singleton-scoped, but this factory constructs a new object on every get(). Reuse
 * depends on the surrounding component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CmeWatchTimeVideoWatchLogUseCase_Factory implements Factory<CmeWatchTimeVideoWatchLogUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public CmeWatchTimeVideoWatchLogUseCase_Factory(
      Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public CmeWatchTimeVideoWatchLogUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  /**
   * Static creation point, equivalent to calling the public constructor with the same provider.
   */
  public static CmeWatchTimeVideoWatchLogUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new CmeWatchTimeVideoWatchLogUseCase_Factory(cmeRepositoryProvider);
  }

  public static CmeWatchTimeVideoWatchLogUseCase newInstance(CmeRepository cmeRepository) {
    return new CmeWatchTimeVideoWatchLogUseCase(cmeRepository);
  }
}
