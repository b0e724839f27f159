/*
 * Constructs GetAnswersPreviewUseCase objects for Dagger. It takes the CmeRepository from a
 * provider at the moment get() is called and hands it to the constructor.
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
public final class GetAnswersPreviewUseCase_Factory implements Factory<GetAnswersPreviewUseCase> {
  /**
   * A provider is held rather than a resolved repository, so the repository is obtained on each
   * get() call and not when the factory is built.
   */
  private final Provider<CmeRepository> repositoryProvider;

  public GetAnswersPreviewUseCase_Factory(Provider<CmeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnswersPreviewUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAnswersPreviewUseCase_Factory create(
      Provider<CmeRepository> repositoryProvider) {
    return new GetAnswersPreviewUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path, shared by get().
   */
  public static GetAnswersPreviewUseCase newInstance(CmeRepository repository) {
    return new GetAnswersPreviewUseCase(repository);
  }
}
