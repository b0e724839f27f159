/*
 * Supplies NotInterestedUseCase objects, which depend on a NotInterestedRepository rather than the
 * webinar repository used by most factories in this package. get() resolves the repository through
 * the provider and hands it to newInstance(); create() wraps a provider in a factory.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.NotInterestedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotInterestedUseCase_Factory implements Factory<NotInterestedUseCase> {
  /**
   * Queried on each get(), so repository lifetime is set by this provider's binding.
   */
  private final Provider<NotInterestedRepository> notInterestedRepositoryProvider;

  public NotInterestedUseCase_Factory(
      Provider<NotInterestedRepository> notInterestedRepositoryProvider) {
    this.notInterestedRepositoryProvider = notInterestedRepositoryProvider;
  }

  @Override
  public NotInterestedUseCase get() {
    // The ScopeMetadata above is empty, so each call yields a new use case.
    return newInstance(notInterestedRepositoryProvider.get());
  }

  public static NotInterestedUseCase_Factory create(
      Provider<NotInterestedRepository> notInterestedRepositoryProvider) {
    return new NotInterestedUseCase_Factory(notInterestedRepositoryProvider);
  }

  public static NotInterestedUseCase newInstance(NotInterestedRepository notInterestedRepository) {
    return new NotInterestedUseCase(notInterestedRepository);
  }
}
