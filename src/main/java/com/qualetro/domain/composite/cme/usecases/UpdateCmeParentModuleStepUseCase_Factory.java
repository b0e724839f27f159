/*
 * Builds UpdateCmeParentModuleStepUseCase instances for dependency injection. The factory stores
 * only a provider of CmeRepository. Every call to get() resolves that provider at that moment, and
 * the result is forwarded to newInstance, which invokes the use-case constructor. create is a
 * static wrapper around the constructor and adds no extra logic.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCmeParentModuleStepUseCase_Factory implements Factory<UpdateCmeParentModuleStepUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public UpdateCmeParentModuleStepUseCase_Factory(
      Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public UpdateCmeParentModuleStepUseCase get() {
    // The repository is fetched here rather than in the constructor, so building the factory costs
    // nothing until a use case is actually needed.
    return newInstance(cmeRepositoryProvider.get());
  }

  public static UpdateCmeParentModuleStepUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new UpdateCmeParentModuleStepUseCase_Factory(cmeRepositoryProvider);
  }

  public static UpdateCmeParentModuleStepUseCase newInstance(CmeRepository cmeRepository) {
    return new UpdateCmeParentModuleStepUseCase(cmeRepository);
  }
}
