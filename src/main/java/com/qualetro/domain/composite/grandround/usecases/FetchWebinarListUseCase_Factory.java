/*
 * Supplies FetchWebinarListUseCase instances backed by a WebinarRepository provider. get() pulls
 * the repository when it is called, not at construction, so the factory can exist before any
 * repository can be produced.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.WebinarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchWebinarListUseCase_Factory implements Factory<FetchWebinarListUseCase> {
  private final Provider<WebinarRepository> webinarRepositoryProvider;

  public FetchWebinarListUseCase_Factory(Provider<WebinarRepository> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public FetchWebinarListUseCase get() {
    return newInstance(webinarRepositoryProvider.get());
  }

  /**
   * create() is a static alias for the constructor. newInstance below skips the providers when a
   * WebinarRepository is already at hand, and both paths end in the same use case constructor.
   */
  public static FetchWebinarListUseCase_Factory create(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    return new FetchWebinarListUseCase_Factory(webinarRepositoryProvider);
  }

  public static FetchWebinarListUseCase newInstance(
      WebinarRepository webinarRepository) {
    return new FetchWebinarListUseCase(webinarRepository);
  }
}
