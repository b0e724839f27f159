/*
 * Provides CmeGetDetailUseCase objects to the dependency graph by resolving a CmeRepository from
 * the stored provider and passing it into the constructor.
 */
package com.qualetro.domain.composite.cme.usecases;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped. get() also keeps no reference, so each
 * request through this factory receives its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeGetDetailUseCase_Factory implements Factory<CmeGetDetailUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public CmeGetDetailUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public CmeGetDetailUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  public static CmeGetDetailUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new CmeGetDetailUseCase_Factory(cmeRepositoryProvider);
  }

  /**
   * Bypasses the provider when the repository is already at hand.
   */
  public static CmeGetDetailUseCase newInstance(CmeRepository cmeRepository) {
    return new CmeGetDetailUseCase(cmeRepository);
  }
}
