/*
 * Produces GetCmeParentModuleDetailUseCase instances. create() or the constructor stores a
 * CmeRepository provider, and get() resolves it and delegates construction to newInstance.
 */
package com.qualetro.domain.composite.cme.usecases;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCmeParentModuleDetailUseCase_Factory implements Factory<GetCmeParentModuleDetailUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public GetCmeParentModuleDetailUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public GetCmeParentModuleDetailUseCase get() {
    // The repository is requested at call time, so the provider's own scoping decides whether it
    // is shared.
    return newInstance(cmeRepositoryProvider.get());
  }

  public static GetCmeParentModuleDetailUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new GetCmeParentModuleDetailUseCase_Factory(cmeRepositoryProvider);
  }

  public static GetCmeParentModuleDetailUseCase newInstance(CmeRepository cmeRepository) {
    return new GetCmeParentModuleDetailUseCase(cmeRepository);
  }
}
