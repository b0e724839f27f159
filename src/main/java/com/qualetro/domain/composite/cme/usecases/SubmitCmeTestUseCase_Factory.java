/*
 * Supplies SubmitCmeTestUseCase objects to the dependency injector. The factory stores a
 * CmeRepository provider, and each get() pulls a repository from it and passes it through
 * newInstance to the use-case constructor. Because newInstance is static, callers that already
 * hold a repository can build the use case without going through a provider.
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
public final class SubmitCmeTestUseCase_Factory implements Factory<SubmitCmeTestUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public SubmitCmeTestUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public SubmitCmeTestUseCase get() {
    // Each call builds a new use case with `new`, so get() never hands back the same instance
    // twice.
    return newInstance(cmeRepositoryProvider.get());
  }

  public static SubmitCmeTestUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new SubmitCmeTestUseCase_Factory(cmeRepositoryProvider);
  }

  public static SubmitCmeTestUseCase newInstance(CmeRepository cmeRepository) {
    return new SubmitCmeTestUseCase(cmeRepository);
  }
}
