/*
 * Builds GetLiveCommentsUseCase instances for Dagger: the factory keeps a WebinarRepositoryV2
 * provider, and get() resolves it and passes the repository to newInstance, which calls the
 * constructor.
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
public final class GetLiveCommentsUseCase_Factory implements Factory<GetLiveCommentsUseCase> {
  private final Provider<WebinarRepositoryV2> repositoryProvider;

  public GetLiveCommentsUseCase_Factory(Provider<WebinarRepositoryV2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLiveCommentsUseCase get() {
    // No repository is fetched until get() runs, so the factory may exist before its dependency
    // can be supplied; each call returns a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetLiveCommentsUseCase_Factory create(
      Provider<WebinarRepositoryV2> repositoryProvider) {
    return new GetLiveCommentsUseCase_Factory(repositoryProvider);
  }

  public static GetLiveCommentsUseCase newInstance(WebinarRepositoryV2 repository) {
    return new GetLiveCommentsUseCase(repository);
  }
}
