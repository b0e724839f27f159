/*
 * Creates UpdateCommentUseCase objects for the dependency graph by handing a provider-supplied
 * WebinarRepositoryV2 to the constructor. get() and the static newInstance() share one
 * construction path; create() is the static way to obtain a factory.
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
public final class UpdateCommentUseCase_Factory implements Factory<UpdateCommentUseCase> {
  /**
   * Asked for a repository on each get(), so repository lifetime follows this provider.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public UpdateCommentUseCase_Factory(Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public UpdateCommentUseCase get() {
    // The empty ScopeMetadata means each call builds a distinct use case.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static UpdateCommentUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new UpdateCommentUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static UpdateCommentUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new UpdateCommentUseCase(webinarRepositoryV2);
  }
}
