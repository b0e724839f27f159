/*
 * Creates CmeVideoWatchLogUseCase objects for dependency injection by fetching a CmeRepository
 * from its provider and passing it to the use case's constructor.
 */
package com.qualetro.domain.composite.cme.usecase;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CmeVideoWatchLogUseCase_Factory implements Factory<CmeVideoWatchLogUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public CmeVideoWatchLogUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public CmeVideoWatchLogUseCase get() {
    // A new use case is built per call. No caching happens in this class despite the Singleton
    // scope metadata above.
    return newInstance(cmeRepositoryProvider.get());
  }

  public static CmeVideoWatchLogUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new CmeVideoWatchLogUseCase_Factory(cmeRepositoryProvider);
  }

  /**
   * Lets callers construct the use case directly from a repository they already have.
   */
  public static CmeVideoWatchLogUseCase newInstance(CmeRepository cmeRepository) {
    return new CmeVideoWatchLogUseCase(cmeRepository);
  }
}
