/*
 * Creates SubmitQuestionUseCase objects for the dependency injector from a stored CmeRepository
 * provider. The provider is queried inside get(), and the repository it returns goes to
 * newInstance, which constructs the use case. create wraps the constructor so that wiring code can
 * build the factory through a static call.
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
public final class SubmitQuestionUseCase_Factory implements Factory<SubmitQuestionUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  public SubmitQuestionUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
  }

  @Override
  public SubmitQuestionUseCase get() {
    return newInstance(cmeRepositoryProvider.get());
  }

  public static SubmitQuestionUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider) {
    return new SubmitQuestionUseCase_Factory(cmeRepositoryProvider);
  }

  // This path skips the provider, so the caller chooses the exact repository instance, for example
  // a test double.
  public static SubmitQuestionUseCase newInstance(CmeRepository cmeRepository) {
    return new SubmitQuestionUseCase(cmeRepository);
  }
}
