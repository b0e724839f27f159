/*
 * Builds PostCommentUseCase instances for Dagger: the factory keeps a SocialActionsRepository
 * provider, get() resolves it and delegates to newInstance, and create() is the static way to
 * obtain a factory for a given provider.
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
public final class PostCommentUseCase_Factory implements Factory<PostCommentUseCase> {
  private final Provider<SocialActionsRepository> socialActionsRepositoryProvider;

  public PostCommentUseCase_Factory(
      Provider<SocialActionsRepository> socialActionsRepositoryProvider) {
    this.socialActionsRepositoryProvider = socialActionsRepositoryProvider;
  }

  @Override
  public PostCommentUseCase get() {
    return newInstance(socialActionsRepositoryProvider.get());
  }

  public static PostCommentUseCase_Factory create(
      Provider<SocialActionsRepository> socialActionsRepositoryProvider) {
    return new PostCommentUseCase_Factory(socialActionsRepositoryProvider);
  }

  /**
   * Takes a ready repository and skips the provider, so callers that already hold a
   * SocialActionsRepository can build the use case without a factory.
   */
  public static PostCommentUseCase newInstance(
      SocialActionsRepository socialActionsRepository) {
    return new PostCommentUseCase(socialActionsRepository);
  }
}
