/*
 * Builds LikeUseCase instances for Dagger: create() wraps a SocialActionsRepository provider in a
 * factory, and each get() call takes a repository from that provider and passes it through
 * newInstance to the constructor.
 */
package com.qualetro.domain.composite.socialactions.usecase;

import com.qualetro.data.composite.grandround.repositories.SocialActionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikeUseCase_Factory implements Factory<LikeUseCase> {
  private final Provider<SocialActionsRepository> socialActionsRepositoryProvider;

  public LikeUseCase_Factory(Provider<SocialActionsRepository> socialActionsRepositoryProvider) {
    this.socialActionsRepositoryProvider = socialActionsRepositoryProvider;
  }

  @Override
  public LikeUseCase get() {
    // A null provider stored by the constructor would only surface here, as a NullPointerException
    // on the first get() call.
    return newInstance(socialActionsRepositoryProvider.get());
  }

  public static LikeUseCase_Factory create(
      Provider<SocialActionsRepository> socialActionsRepositoryProvider) {
    return new LikeUseCase_Factory(socialActionsRepositoryProvider);
  }

  public static LikeUseCase newInstance(SocialActionsRepository socialActionsRepository) {
    return new LikeUseCase(socialActionsRepository);
  }
}
