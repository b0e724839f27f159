/*
 * Produces FetchDoctalkListUseCase objects for the dependency injector. The factory keeps a
 * DoctalkRepository provider. The repository class comes from the grandround repositories package,
 * not a doctalk one. Each get() obtains a repository from the provider and hands it to
 * newInstance, which constructs the use case. create and the constructor build equivalent
 * factories.
 */
package com.qualetro.domain.composite.doctalk.usecase;

import com.qualetro.data.composite.grandround.repositories.DoctalkRepository;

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
public final class FetchDoctalkListUseCase_Factory implements Factory<FetchDoctalkListUseCase> {
  private final Provider<DoctalkRepository> doctalkRepositoryProvider;

  public FetchDoctalkListUseCase_Factory(
      Provider<DoctalkRepository> doctalkRepositoryProvider) {
    this.doctalkRepositoryProvider = doctalkRepositoryProvider;
  }

  @Override
  public FetchDoctalkListUseCase get() {
    // A new use case is made on every call, while whether the repository is shared depends on how
    // its provider is bound.
    return newInstance(doctalkRepositoryProvider.get());
  }

  public static FetchDoctalkListUseCase_Factory create(
      Provider<DoctalkRepository> doctalkRepositoryProvider) {
    return new FetchDoctalkListUseCase_Factory(doctalkRepositoryProvider);
  }

  public static FetchDoctalkListUseCase newInstance(DoctalkRepository doctalkRepository) {
    return new FetchDoctalkListUseCase(doctalkRepository);
  }
}
