/*
 * Creates FetchGRHeroContentUseCase objects for dependency injection. The factory holds a single
 * GRHeroContentRepository provider. Each get() asks that provider for a repository and passes it
 * to newInstance, which invokes the use-case constructor. create and the public constructor are
 * two equivalent ways to build the factory, and neither one touches the provider.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.GRHeroContentRepository;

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
public final class FetchGRHeroContentUseCase_Factory implements Factory<FetchGRHeroContentUseCase> {
  private final Provider<GRHeroContentRepository> grHeroContentRepositoryProvider;

  public FetchGRHeroContentUseCase_Factory(
      Provider<GRHeroContentRepository> grHeroContentRepositoryProvider) {
    this.grHeroContentRepositoryProvider = grHeroContentRepositoryProvider;
  }

  @Override
  public FetchGRHeroContentUseCase get() {
    // The provider is resolved here, at request time, so every new use case receives whatever
    // repository the provider supplies when get() is called.
    return newInstance(grHeroContentRepositoryProvider.get());
  }

  public static FetchGRHeroContentUseCase_Factory create(
      Provider<GRHeroContentRepository> grHeroContentRepositoryProvider) {
    return new FetchGRHeroContentUseCase_Factory(grHeroContentRepositoryProvider);
  }

  public static FetchGRHeroContentUseCase newInstance(
      GRHeroContentRepository grHeroContentRepository) {
    return new FetchGRHeroContentUseCase(grHeroContentRepository);
  }
}
