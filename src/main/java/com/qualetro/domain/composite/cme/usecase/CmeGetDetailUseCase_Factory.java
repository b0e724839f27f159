/*
 * Creates CmeGetDetailUseCase objects for Dagger by resolving a CmeRepository from its provider on
 * each get() and passing it to newInstance, which invokes the constructor.
 */
package com.qualetro.domain.composite.cme.usecase;

import com.qualetro.data.composite.grandround.repositories.CmeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmeGetDetailUseCase_Factory implements Factory<CmeGetDetailUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public CmeGetDetailUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public CmeGetDetailUseCase get() {
    // A fresh use case is built on each call; whether the repository is shared depends on its
    // provider.
    return newInstance(cmeRepositoryProvider.get());
  }

  public static CmeGetDetailUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new CmeGetDetailUseCase_Factory(cmeRepositoryProvider);
  }

  public static CmeGetDetailUseCase newInstance(CmeRepository cmeRepository) {
    return new CmeGetDetailUseCase(cmeRepository);
  }
}
