/*
 * Builds GetCmeParentModuleListUseCase objects for the dependency graph. It fetches a
 * CmeRepository from the stored provider on each get() and passes it to the constructor.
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
public final class GetCmeParentModuleListUseCase_Factory implements Factory<GetCmeParentModuleListUseCase> {
  /**
   * Final field, set once by the constructor and read by get() on every call.
   */
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public GetCmeParentModuleListUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public GetCmeParentModuleListUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  public static GetCmeParentModuleListUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new GetCmeParentModuleListUseCase_Factory(cmeRepositoryProvider);
  }

  /**
   * Shared construction path used by get(), also callable directly with a repository.
   */
  public static GetCmeParentModuleListUseCase newInstance(CmeRepository cmeRepository) {
    return new GetCmeParentModuleListUseCase(cmeRepository);
  }
}
