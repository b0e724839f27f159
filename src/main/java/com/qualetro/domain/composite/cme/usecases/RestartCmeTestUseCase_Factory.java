/*
 * Creates RestartCmeTestUseCase objects for the dependency graph by fetching a CmeRepository from
 * its provider and passing it to the constructor.
 */
package com.qualetro.domain.composite.cme.usecases;

import com.qualetro.data.composite.cme.repository.CmeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means the binding is unscoped, and get() builds a fresh use case on every
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestartCmeTestUseCase_Factory implements Factory<RestartCmeTestUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public RestartCmeTestUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public RestartCmeTestUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  public static RestartCmeTestUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new RestartCmeTestUseCase_Factory(cmeRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, without going through the provider.
   */
  public static RestartCmeTestUseCase newInstance(CmeRepository cmeRepository) {
    return new RestartCmeTestUseCase(cmeRepository);
  }
}
