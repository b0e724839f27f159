/*
 * Supplies FetchGRLayoutUseCase objects to the dependency injector from a GRRepository provider
 * and a SharedPrefManager provider. Each get() resolves both and forwards them, repository first,
 * to newInstance, which calls the use-case constructor. create takes the two providers in the same
 * order as the constructor.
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
public final class FetchGRLayoutUseCase_Factory implements Factory<FetchGRLayoutUseCase> {
  // Both provider fields are final and set once in the constructor, and neither provider is read
  // before get() is called.
  private final Provider<GRRepository> grRepositoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public FetchGRLayoutUseCase_Factory(Provider<GRRepository> grRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.grRepositoryProvider = grRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public FetchGRLayoutUseCase get() {
    // Each call resolves both providers and builds a new use case, with the repository as the
    // first argument and the preference manager as the second.
    return newInstance(grRepositoryProvider.get(), sharedPrefManagerProvider.get());
  }

  public static FetchGRLayoutUseCase_Factory create(Provider<GRRepository> grRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new FetchGRLayoutUseCase_Factory(grRepositoryProvider, sharedPrefManagerProvider);
  }

  public static FetchGRLayoutUseCase newInstance(GRRepository grRepository,
      SharedPrefManager sharedPrefManager) {
    return new FetchGRLayoutUseCase(grRepository, sharedPrefManager);
  }
}
