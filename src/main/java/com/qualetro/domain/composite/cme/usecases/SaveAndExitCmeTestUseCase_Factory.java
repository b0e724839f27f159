/*
 * Supplies SaveAndExitCmeTestUseCase objects to the dependency injector. The factory keeps a
 * provider of CmeRepository. Each get() asks that provider for a repository and hands it to
 * newInstance, which calls the use-case constructor. The static create method and the public
 * constructor are two equivalent ways to build the factory.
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
public final class SaveAndExitCmeTestUseCase_Factory implements Factory<SaveAndExitCmeTestUseCase> {
  // The constructor only stores this provider. It is not read until get() runs, so the repository
  // is requested again for every use case that is built.
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public SaveAndExitCmeTestUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public SaveAndExitCmeTestUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  public static SaveAndExitCmeTestUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new SaveAndExitCmeTestUseCase_Factory(cmeRepositoryProvider);
  }

  public static SaveAndExitCmeTestUseCase newInstance(CmeRepository cmeRepository) {
    return new SaveAndExitCmeTestUseCase(cmeRepository);
  }
}
