/*
 * Builds SocialActionUseCase objects from a SocialActionRepository, imported from a repositories
 * package rather than the repository package used by the other factories. get() resolves the
 * repository and forwards it to newInstance(); create() wraps a provider in a factory.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repositories.SocialActionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialActionUseCase_Factory implements Factory<SocialActionUseCase> {
  /**
   * Queried on every get(), so sharing of the repository depends on this provider's binding.
   */
  private final Provider<SocialActionRepository> socialActionRepositoryProvider;

  public SocialActionUseCase_Factory(
      Provider<SocialActionRepository> socialActionRepositoryProvider) {
    this.socialActionRepositoryProvider = socialActionRepositoryProvider;
  }

  @Override
  public SocialActionUseCase get() {
    // Each call yields a new use case, because no instance is cached.
    return newInstance(socialActionRepositoryProvider.get());
  }

  public static SocialActionUseCase_Factory create(
      Provider<SocialActionRepository> socialActionRepositoryProvider) {
    return new SocialActionUseCase_Factory(socialActionRepositoryProvider);
  }

  public static SocialActionUseCase newInstance(SocialActionRepository socialActionRepository) {
    return new SocialActionUseCase(socialActionRepository);
  }
}
