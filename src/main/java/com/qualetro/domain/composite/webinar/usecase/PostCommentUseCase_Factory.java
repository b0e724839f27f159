/*
 * Creates PostCommentUseCase instances for injection. get() asks the stored provider for a
 * WebinarRepositoryV2 and passes it to newInstance(), which calls the constructor directly;
 * create() builds a factory around a given provider.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PostCommentUseCase_Factory implements Factory<PostCommentUseCase> {
  /**
   * Resolved anew on every get(), so a repository is only obtained when a use case is requested.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public PostCommentUseCase_Factory(Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public PostCommentUseCase get() {
    // Builds a separate use case on each call, because no instance is held here.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static PostCommentUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new PostCommentUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static PostCommentUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new PostCommentUseCase(webinarRepositoryV2);
  }
}
