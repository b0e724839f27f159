/*
 * Builds GetPollsUseCase instances for Dagger from a WebinarRepositoryV2 provider: create() makes
 * the factory, get() resolves the repository and newInstance runs the use case constructor.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPollsUseCase_Factory implements Factory<GetPollsUseCase> {
  private final Provider<WebinarRepositoryV2> repositoryProvider;

  public GetPollsUseCase_Factory(Provider<WebinarRepositoryV2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPollsUseCase get() {
    // Resolved per call; no use case is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetPollsUseCase_Factory create(
      Provider<WebinarRepositoryV2> repositoryProvider) {
    return new GetPollsUseCase_Factory(repositoryProvider);
  }

  public static GetPollsUseCase newInstance(WebinarRepositoryV2 repository) {
    // Callers holding a repository can use this directly and bypass the provider entirely.
    return new GetPollsUseCase(repository);
  }
}
