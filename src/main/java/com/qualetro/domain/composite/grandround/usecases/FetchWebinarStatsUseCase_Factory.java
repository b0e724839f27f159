/*
 * Creates FetchWebinarStatsUseCase objects from a provider of WebinarStatsRepository, a different
 * repository type from the WebinarRepository used by the register factories. The constructor
 * stores the provider, and get() resolves it only on demand before delegating to newInstance.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.WebinarStatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchWebinarStatsUseCase_Factory implements Factory<FetchWebinarStatsUseCase> {
  private final Provider<WebinarStatsRepository> webinarStatsRepositoryProvider;

  public FetchWebinarStatsUseCase_Factory(
      Provider<WebinarStatsRepository> webinarStatsRepositoryProvider) {
    this.webinarStatsRepositoryProvider = webinarStatsRepositoryProvider;
  }

  @Override
  public FetchWebinarStatsUseCase get() {
    return newInstance(webinarStatsRepositoryProvider.get());
  }

  public static FetchWebinarStatsUseCase_Factory create(
      Provider<WebinarStatsRepository> webinarStatsRepositoryProvider) {
    return new FetchWebinarStatsUseCase_Factory(webinarStatsRepositoryProvider);
  }

  /**
   * newInstance is the only place the use case constructor is called here; both get() and any
   * direct caller go through it.
   */
  public static FetchWebinarStatsUseCase newInstance(
      WebinarStatsRepository webinarStatsRepository) {
    return new FetchWebinarStatsUseCase(webinarStatsRepository);
  }
}
