/*
 * Builds GRFilterFetchUseCase objects from a GRRepository handle and a SharedPrefManager handle.
 * The empty scope and qualifier metadata mean the use case is unscoped: the framework may call
 * get() for each injection site, and each call builds a new object. Both handles are stored up
 * front and resolved only inside get().
 */
package com.qualetro.feature.composite.grandround.usecase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRFilterFetchUseCase_Factory implements Factory<GRFilterFetchUseCase> {
  private final Provider<GRRepository> grRepositoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public GRFilterFetchUseCase_Factory(Provider<GRRepository> grRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Only stores the handles; nothing from the repository or preferences layer is touched while
    // the factory is built.
    this.grRepositoryProvider = grRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GRFilterFetchUseCase get() {
    // Repository first, preferences second, matching the use case constructor; both are requested
    // again on every call.
    return newInstance(grRepositoryProvider.get(), sharedPrefManagerProvider.get());
  }

  public static GRFilterFetchUseCase_Factory create(Provider<GRRepository> grRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRFilterFetchUseCase_Factory(grRepositoryProvider, sharedPrefManagerProvider);
  }

  public static GRFilterFetchUseCase newInstance(GRRepository grRepository,
      SharedPrefManager sharedPrefManager) {
    // Direct path for callers holding the values already; nothing is checked before the
    // constructor runs.
    return new GRFilterFetchUseCase(grRepository, sharedPrefManager);
  }
}
