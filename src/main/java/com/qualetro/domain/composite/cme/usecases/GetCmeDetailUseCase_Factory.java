/*
 * Creates GetCmeDetailUseCase instances for the injection graph. The stored provider yields a
 * CmeRepository on each get(), and newInstance passes it to the constructor.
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
public final class GetCmeDetailUseCase_Factory implements Factory<GetCmeDetailUseCase> {
  /**
   * The only dependency. It is final, so it is fixed once the factory exists.
   */
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public GetCmeDetailUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public GetCmeDetailUseCase get() {
    // Unscoped per the metadata above, so every call produces a fresh use case.
    return newInstance(cmeRepositoryProvider.get());
  }

  public static GetCmeDetailUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new GetCmeDetailUseCase_Factory(cmeRepositoryProvider);
  }

  public static GetCmeDetailUseCase newInstance(CmeRepository cmeRepository) {
    return new GetCmeDetailUseCase(cmeRepository);
  }
}
