/*
 * Builds DeleteCommentUseCase instances for Dagger: a WebinarRepositoryV2 provider is kept at
 * construction, and get() resolves it and hands the repository to newInstance, which invokes the
 * constructor.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata below names javax.inject.Named, yet the factory reads its single provider
 * the same way as the unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DeleteCommentUseCase_Factory implements Factory<DeleteCommentUseCase> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public DeleteCommentUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public DeleteCommentUseCase get() {
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static DeleteCommentUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new DeleteCommentUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static DeleteCommentUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new DeleteCommentUseCase(webinarRepositoryV2);
  }
}
