/*
 * Builds CommentLikeUseCaseV2 instances for Dagger by wrapping another use case: the factory holds
 * a SocialActionUseCase provider, and get() resolves it and passes the result to newInstance,
 * which calls the constructor.
 */
package com.qualetro.domain.composite.webinar.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentLikeUseCaseV2_Factory implements Factory<CommentLikeUseCaseV2> {
  private final Provider<SocialActionUseCase> socialActionUseCaseProvider;

  public CommentLikeUseCaseV2_Factory(
      Provider<SocialActionUseCase> socialActionUseCaseProvider) {
    this.socialActionUseCaseProvider = socialActionUseCaseProvider;
  }

  @Override
  public CommentLikeUseCaseV2 get() {
    // A new CommentLikeUseCaseV2 is made on every call, around whatever SocialActionUseCase the
    // provider returns at that time.
    return newInstance(socialActionUseCaseProvider.get());
  }

  public static CommentLikeUseCaseV2_Factory create(
      Provider<SocialActionUseCase> socialActionUseCaseProvider) {
    return new CommentLikeUseCaseV2_Factory(socialActionUseCaseProvider);
  }

  public static CommentLikeUseCaseV2 newInstance(
      SocialActionUseCase socialActionUseCase) {
    return new CommentLikeUseCaseV2(socialActionUseCase);
  }
}
