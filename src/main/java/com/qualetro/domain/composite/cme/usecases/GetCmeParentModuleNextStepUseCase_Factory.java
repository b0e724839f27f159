/*
 * Supplies GetCmeParentModuleNextStepUseCase instances to Dagger. The factory holds a
 * CmeRepository provider, and each get() resolves it and constructs the use case through
 * newInstance.
 */
package com.qualetro.domain.composite.cme.usecases;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding. Because get() keeps no reference to what it built, each request through this
 * factory gets a separate object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCmeParentModuleNextStepUseCase_Factory implements Factory<GetCmeParentModuleNextStepUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public GetCmeParentModuleNextStepUseCase_Factory(
      Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public GetCmeParentModuleNextStepUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static GetCmeParentModuleNextStepUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new GetCmeParentModuleNextStepUseCase_Factory(cmeRepositoryProvider);
  }

  public static GetCmeParentModuleNextStepUseCase newInstance(CmeRepository cmeRepository) {
    return new GetCmeParentModuleNextStepUseCase(cmeRepository);
  }
}
