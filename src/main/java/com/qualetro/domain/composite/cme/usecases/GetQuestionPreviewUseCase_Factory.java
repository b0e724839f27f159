/*
 * Builds GetQuestionPreviewUseCase objects for Dagger by resolving a CmeRepository from its
 * provider when get() is called and passing it to the constructor.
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
public final class GetQuestionPreviewUseCase_Factory implements Factory<GetQuestionPreviewUseCase> {
  private final Provider<CmeRepository> repositoryProvider;

  public GetQuestionPreviewUseCase_Factory(Provider<CmeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionPreviewUseCase get() {
    // Each call yields a distinct use case. The repository may or may not be shared, depending on
    // how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionPreviewUseCase_Factory create(
      Provider<CmeRepository> repositoryProvider) {
    return new GetQuestionPreviewUseCase_Factory(repositoryProvider);
  }

  /**
   * Shared by get() and by direct callers.
   */
  public static GetQuestionPreviewUseCase newInstance(CmeRepository repository) {
    return new GetQuestionPreviewUseCase(repository);
  }
}
