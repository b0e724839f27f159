/*
 * Builds GetSuggestedCommentsUseCase instances for Dagger: the factory keeps a WebinarRepositoryV2
 * provider, and get() resolves it and passes the repository through newInstance to the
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
 * Named appears in the qualifier metadata, while the field and get() below use the provider with
 * no qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetSuggestedCommentsUseCase_Factory implements Factory<GetSuggestedCommentsUseCase> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetSuggestedCommentsUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetSuggestedCommentsUseCase get() {
    // If the provider throws, the exception passes straight out of get() and no use case is built.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetSuggestedCommentsUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetSuggestedCommentsUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetSuggestedCommentsUseCase newInstance(
      WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetSuggestedCommentsUseCase(webinarRepositoryV2);
  }
}
