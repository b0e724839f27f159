/*
 * Produces GetWebinarLikeListUseCase objects by resolving a WebinarRepositoryV2 through a provider
 * and calling the use case constructor with it. The static newInstance() builds from a ready
 * repository, and get() reaches the same constructor after asking the provider.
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
public final class GetWebinarLikeListUseCase_Factory implements Factory<GetWebinarLikeListUseCase> {
  /**
   * The repository is fetched from this provider each time get() runs, so the provider's binding
   * decides whether repositories are shared.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetWebinarLikeListUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetWebinarLikeListUseCase get() {
    // Unscoped by the empty ScopeMetadata above, so each call returns a separate use case.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetWebinarLikeListUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetWebinarLikeListUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetWebinarLikeListUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetWebinarLikeListUseCase(webinarRepositoryV2);
  }
}
