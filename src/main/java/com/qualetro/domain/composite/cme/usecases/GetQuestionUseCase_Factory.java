/*
 * Supplies GetQuestionUseCase instances. The stored CmeRepository provider is resolved in get(),
 * and its result is passed to the use case constructor via newInstance.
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
public final class GetQuestionUseCase_Factory implements Factory<GetQuestionUseCase> {
  /**
   * Final and set once; the factory has no other state.
   */
  private final Provider<CmeRepository> repositoryProvider;

  public GetQuestionUseCase_Factory(Provider<CmeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionUseCase get() {
    // Unscoped, so nothing is cached between calls.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same provider.
   */
  public static GetQuestionUseCase_Factory create(Provider<CmeRepository> repositoryProvider) {
    return new GetQuestionUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionUseCase newInstance(CmeRepository repository) {
    return new GetQuestionUseCase(repository);
  }
}
