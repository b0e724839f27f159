/*
 * Builds GetCommentListUseCase instances for Dagger: the constructor stores a WebinarRepositoryV2
 * provider, get() resolves it, and newInstance passes the repository to the use case constructor.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Named is listed as qualifier metadata, though the provider field and get() carry no qualifier in
 * this class.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetCommentListUseCase_Factory implements Factory<GetCommentListUseCase> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetCommentListUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetCommentListUseCase get() {
    // The repository is requested per call, so no instance is held between calls.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetCommentListUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetCommentListUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetCommentListUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetCommentListUseCase(webinarRepositoryV2);
  }
}
