/*
 * Produces GetCountryInfoUseCase for Dagger by resolving a RedactionCountryRepository from a
 * provider on each get() and passing it to the constructor.
 */
package com.qualetro.domain.composite.redaction.usecase;

import com.qualetro.data.composite.redaction.repository.RedactionCountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCountryInfoUseCase_Factory implements Factory<GetCountryInfoUseCase> {
  /**
   * Left unresolved until get(), so a failure inside the provider surfaces from get(), not from
   * the constructor or create().
   */
  private final Provider<RedactionCountryRepository> redactionCountryRepositoryProvider;

  public GetCountryInfoUseCase_Factory(
      Provider<RedactionCountryRepository> redactionCountryRepositoryProvider) {
    this.redactionCountryRepositoryProvider = redactionCountryRepositoryProvider;
  }

  @Override
  public GetCountryInfoUseCase get() {
    // Each call builds a new use case. RedactionUseCase_Factory in this package takes a provider
    // of this use case type as one of its inputs.
    return newInstance(redactionCountryRepositoryProvider.get());
  }

  public static GetCountryInfoUseCase_Factory create(
      Provider<RedactionCountryRepository> redactionCountryRepositoryProvider) {
    return new GetCountryInfoUseCase_Factory(redactionCountryRepositoryProvider);
  }

  public static GetCountryInfoUseCase newInstance(
      RedactionCountryRepository redactionCountryRepository) {
    return new GetCountryInfoUseCase(redactionCountryRepository);
  }
}
