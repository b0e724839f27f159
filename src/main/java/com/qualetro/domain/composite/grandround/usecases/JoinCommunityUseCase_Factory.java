/*
 * Builds JoinCommunityUseCase objects, each taking the CommunityRepository that the stored
 * provider yields when get() runs.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JoinCommunityUseCase_Factory implements Factory<JoinCommunityUseCase> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  /**
   * Only stores the provider. Resolving it here instead would force the repository to exist as
   * soon as the factory is created.
   */
  public JoinCommunityUseCase_Factory(Provider<CommunityRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public JoinCommunityUseCase get() {
    return newInstance(communityRepositoryProvider.get());
  }

  public static JoinCommunityUseCase_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new JoinCommunityUseCase_Factory(communityRepositoryProvider);
  }

  /**
   * newInstance holds the one call to the use case constructor, shared by get() and by direct
   * callers.
   */
  public static JoinCommunityUseCase newInstance(
      CommunityRepository communityRepository) {
    return new JoinCommunityUseCase(communityRepository);
  }
}
