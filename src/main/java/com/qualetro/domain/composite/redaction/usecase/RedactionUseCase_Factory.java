/*
 * Builds RedactionUseCase for Dagger from three dependencies: a RedactionRepository, a
 * GetCountryInfoUseCase and a SharedPrefManager. Each has its own provider, all three are resolved
 * inside get(), and newInstance passes them to the constructor in that order.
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
public final class RedactionUseCase_Factory implements Factory<RedactionUseCase> {
  private final Provider<RedactionRepository> redactionRepositoryProvider;

  /**
   * A use case rather than a repository is injected here, so building a RedactionUseCase also
   * obtains a GetCountryInfoUseCase through this provider.
   */
  private final Provider<GetCountryInfoUseCase> getCountryInfoUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public RedactionUseCase_Factory(Provider<RedactionRepository> redactionRepositoryProvider,
      Provider<GetCountryInfoUseCase> getCountryInfoUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.redactionRepositoryProvider = redactionRepositoryProvider;
    this.getCountryInfoUseCaseProvider = getCountryInfoUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public RedactionUseCase get() {
    // Java evaluates the arguments left to right, so the repository is resolved first, then the
    // country use case, then the preference manager. An exception from one provider stops the
    // later ones from being asked.
    return newInstance(redactionRepositoryProvider.get(), getCountryInfoUseCaseProvider.get(), sharedPrefManagerProvider.get());
  }

  public static RedactionUseCase_Factory create(
      Provider<RedactionRepository> redactionRepositoryProvider,
      Provider<GetCountryInfoUseCase> getCountryInfoUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new RedactionUseCase_Factory(redactionRepositoryProvider, getCountryInfoUseCaseProvider, sharedPrefManagerProvider);
  }

  public static RedactionUseCase newInstance(RedactionRepository redactionRepository,
      GetCountryInfoUseCase getCountryInfoUseCase, SharedPrefManager sharedPrefManager) {
    return new RedactionUseCase(redactionRepository, getCountryInfoUseCase, sharedPrefManager);
  }
}
