/*
 * Builds RegisterGameUseCase objects from an NcpRepository obtained through the stored provider.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.NcpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterGameUseCase_Factory implements Factory<RegisterGameUseCase> {
  private final Provider<NcpRepository> ncpRepositoryProvider;

  public RegisterGameUseCase_Factory(Provider<NcpRepository> ncpRepositoryProvider) {
    this.ncpRepositoryProvider = ncpRepositoryProvider;
  }

  @Override
  public RegisterGameUseCase get() {
    // Resolution waits until this call, and the factory keeps no reference to any use case it
    // builds, so each call yields a new one.
    return newInstance(ncpRepositoryProvider.get());
  }

  public static RegisterGameUseCase_Factory create(
      Provider<NcpRepository> ncpRepositoryProvider) {
    return new RegisterGameUseCase_Factory(ncpRepositoryProvider);
  }

  /**
   * Accepts the repository directly and is the only site here that invokes the use case
   * constructor.
   */
  public static RegisterGameUseCase newInstance(NcpRepository ncpRepository) {
    return new RegisterGameUseCase(ncpRepository);
  }
}
