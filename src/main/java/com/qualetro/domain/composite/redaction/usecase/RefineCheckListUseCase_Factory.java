/*
 * Builds RefineCheckListUseCase for Dagger from a RedactionRepository and a SharedPrefManager,
 * each taken from its own provider when get() runs.
 */
package com.qualetro.domain.composite.redaction.usecase;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.composite.redaction.repository.RedactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefineCheckListUseCase_Factory implements Factory<RefineCheckListUseCase> {
  /**
   * Uses the same two provider types as RedactionUseCase_Factory, without the country lookup.
   */
  private final Provider<RedactionRepository> redactionRepositoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public RefineCheckListUseCase_Factory(Provider<RedactionRepository> redactionRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.redactionRepositoryProvider = redactionRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public RefineCheckListUseCase get() {
    // Providers are resolved left to right, repository first. Nothing is cached, so each call
    // returns a new use case.
    return newInstance(redactionRepositoryProvider.get(), sharedPrefManagerProvider.get());
  }

  public static RefineCheckListUseCase_Factory create(
      Provider<RedactionRepository> redactionRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RefineCheckListUseCase_Factory(redactionRepositoryProvider, sharedPrefManagerProvider);
  }

  /**
   * Argument order must match the RefineCheckListUseCase constructor, repository then preference
   * manager. Both are passed as given, with no null checks.
   */
  public static RefineCheckListUseCase newInstance(RedactionRepository redactionRepository,
      SharedPrefManager sharedPrefManager) {
    return new RefineCheckListUseCase(redactionRepository, sharedPrefManager);
  }
}
