/*
 * Dagger factory that builds a MagistrateUseCase from a MagistrateRepository and a
 * SharedPrefManager. The two providers are stored at construction and resolved only when get()
 * runs, and newInstance then calls the constructor directly. Because the scope metadata is empty,
 * the binding is unscoped and each get() produces a separate use case.
 */
package com.qualetro.domain.composite.app.usecase;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.network.repository.MagistrateRepository;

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
public final class MagistrateUseCase_Factory implements Factory<MagistrateUseCase> {
  private final Provider<MagistrateRepository> magistrateRepositoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public MagistrateUseCase_Factory(Provider<MagistrateRepository> magistrateRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.magistrateRepositoryProvider = magistrateRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public MagistrateUseCase get() {
    // Asks the repository provider first and the preferences provider second, then passes both
    // results to the constructor in that order.
    return newInstance(magistrateRepositoryProvider.get(), sharedPrefManagerProvider.get());
  }

  public static MagistrateUseCase_Factory create(
      Provider<MagistrateRepository> magistrateRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new MagistrateUseCase_Factory(magistrateRepositoryProvider, sharedPrefManagerProvider);
  }

  // Lets generated component code build the use case from dependencies it already holds, without
  // going through any provider.
  public static MagistrateUseCase newInstance(MagistrateRepository magistrateRepository,
      SharedPrefManager sharedPrefManager) {
    return new MagistrateUseCase(magistrateRepository, sharedPrefManager);
  }
}
