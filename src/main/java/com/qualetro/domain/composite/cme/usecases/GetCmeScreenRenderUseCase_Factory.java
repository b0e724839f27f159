/*
 * Creates GetCmeScreenRenderUseCase objects for injection by resolving a CmeRepository through its
 * provider and passing it to the use case constructor.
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
public final class GetCmeScreenRenderUseCase_Factory implements Factory<GetCmeScreenRenderUseCase> {
  /**
   * Stores the provider, not the repository, so resolution is deferred until get() runs.
   */
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public GetCmeScreenRenderUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public GetCmeScreenRenderUseCase get() {
    // Builds a new use case per call; no instance is retained.
    return newInstance(cmeRepositoryProvider.get());
  }

  public static GetCmeScreenRenderUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new GetCmeScreenRenderUseCase_Factory(cmeRepositoryProvider);
  }

  /**
   * Direct construction for callers already holding a repository.
   */
  public static GetCmeScreenRenderUseCase newInstance(CmeRepository cmeRepository) {
    return new GetCmeScreenRenderUseCase(cmeRepository);
  }
}
