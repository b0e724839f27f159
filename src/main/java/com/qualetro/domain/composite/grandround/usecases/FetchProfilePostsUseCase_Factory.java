/*
 * Builds FetchProfilePostsUseCase objects from two providers, one for ProfilePostsRepository and
 * one for LocalizationManager. The constructor stores both, and they are read only when get()
 * runs. Their results are then passed to newInstance in that fixed order.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.ProfilePostsRepository;
import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchProfilePostsUseCase_Factory implements Factory<FetchProfilePostsUseCase> {
  private final Provider<ProfilePostsRepository> profilePostsRepositoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public FetchProfilePostsUseCase_Factory(
      Provider<ProfilePostsRepository> profilePostsRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.profilePostsRepositoryProvider = profilePostsRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public FetchProfilePostsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // localization provider on every call. Each call yields a new use case.
    return newInstance(profilePostsRepositoryProvider.get(), localizationManagerProvider.get());
  }

  public static FetchProfilePostsUseCase_Factory create(
      Provider<ProfilePostsRepository> profilePostsRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new FetchProfilePostsUseCase_Factory(profilePostsRepositoryProvider, localizationManagerProvider);
  }

  /**
   * Takes both dependencies directly, in the constructor's parameter order, so callers that
   * already hold ready instances can skip the providers.
   */
  public static FetchProfilePostsUseCase newInstance(
      ProfilePostsRepository profilePostsRepository, LocalizationManager localizationManager) {
    return new FetchProfilePostsUseCase(profilePostsRepository, localizationManager);
  }
}
