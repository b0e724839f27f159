/*
 * Supplies CmeVideoWatchLogGetUseCase instances to Dagger by resolving a CmeRepository through the
 * stored provider and handing it to the constructor.
 */
package com.qualetro.domain.composite.cme.usecase;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. get() keeps no instance, so single-instance reuse
 * must come from the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CmeVideoWatchLogGetUseCase_Factory implements Factory<CmeVideoWatchLogGetUseCase> {
  /**
   * Resolved lazily, on each get() rather than at construction.
   */
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public CmeVideoWatchLogGetUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public CmeVideoWatchLogGetUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  public static CmeVideoWatchLogGetUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new CmeVideoWatchLogGetUseCase_Factory(cmeRepositoryProvider);
  }

  public static CmeVideoWatchLogGetUseCase newInstance(CmeRepository cmeRepository) {
    return new CmeVideoWatchLogGetUseCase(cmeRepository);
  }
}
