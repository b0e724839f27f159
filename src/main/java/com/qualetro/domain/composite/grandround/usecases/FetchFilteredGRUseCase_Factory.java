/*
 * Builds FetchFilteredGRUseCase objects for the dependency injector from two providers,
 * GRRepository and SharedPrefManager. Each get() resolves both providers, repository first, and
 * passes the two values to newInstance, which calls the use-case constructor.
 * FetchGRLayoutUseCase_Factory takes the same two dependencies in the same order, so both use
 * cases can draw on the same repository and preference types.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.composite.grandround.repositories.GRRepository;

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
public final class FetchFilteredGRUseCase_Factory implements Factory<FetchFilteredGRUseCase> {
  private final Provider<GRRepository> grRepositoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public FetchFilteredGRUseCase_Factory(Provider<GRRepository> grRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.grRepositoryProvider = grRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public FetchFilteredGRUseCase get() {
    // Both providers are queried on every call, and the argument order must match newInstance,
    // with the repository before the preference manager.
    return newInstance(grRepositoryProvider.get(), sharedPrefManagerProvider.get());
  }

  public static FetchFilteredGRUseCase_Factory create(Provider<GRRepository> grRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new FetchFilteredGRUseCase_Factory(grRepositoryProvider, sharedPrefManagerProvider);
  }

  // This path constructs the use case from instances the caller already has. The repository is
  // passed first, as the constructor expects.
  public static FetchFilteredGRUseCase newInstance(GRRepository grRepository,
      SharedPrefManager sharedPrefManager) {
    return new FetchFilteredGRUseCase(grRepository, sharedPrefManager);
  }
}
