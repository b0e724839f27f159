/*
 * Builds FetchWebinarListUseCase instances for Dagger from a WebinarRepository provider, unlike
 * the factories that take WebinarRepositoryV2: create() wraps the provider, get() resolves it and
 * newInstance calls the constructor.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.grandround.repositories.WebinarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchWebinarListUseCase_Factory implements Factory<FetchWebinarListUseCase> {
  private final Provider<WebinarRepository> webinarRepositoryProvider;

  public FetchWebinarListUseCase_Factory(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public FetchWebinarListUseCase get() {
    // Each call builds a new use case around the repository the provider returns at that moment.
    return newInstance(webinarRepositoryProvider.get());
  }

  public static FetchWebinarListUseCase_Factory create(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    return new FetchWebinarListUseCase_Factory(webinarRepositoryProvider);
  }

  public static FetchWebinarListUseCase newInstance(
      WebinarRepository webinarRepository) {
    return new FetchWebinarListUseCase(webinarRepository);
  }
}
