/*
 * Builds WebinarCompletedListUseCase objects by passing a WebinarRepositoryV2, resolved through a
 * provider, to the use case constructor. get() routes through newInstance(); create() wraps a
 * provider in a new factory. No scope or qualifier is recorded in the metadata.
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
public final class WebinarCompletedListUseCase_Factory implements Factory<WebinarCompletedListUseCase> {
  /**
   * Resolved at each get() call, not when the factory is constructed.
   */
  private final Provider<WebinarRepositoryV2> repositoryProvider;

  public WebinarCompletedListUseCase_Factory(Provider<WebinarRepositoryV2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebinarCompletedListUseCase get() {
    // Returns a separate use case every time, because nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static WebinarCompletedListUseCase_Factory create(
      Provider<WebinarRepositoryV2> repositoryProvider) {
    return new WebinarCompletedListUseCase_Factory(repositoryProvider);
  }

  public static WebinarCompletedListUseCase newInstance(WebinarRepositoryV2 repository) {
    return new WebinarCompletedListUseCase(repository);
  }
}
