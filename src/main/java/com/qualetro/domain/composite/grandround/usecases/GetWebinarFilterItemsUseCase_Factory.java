/*
 * Produces GetWebinarFilterItemsUseCase instances from a provider of WebinarRepositoryV2. Unlike
 * the filtered-content factory, its QualifierMetadata is empty, so no named qualifier applies to
 * its repository dependency.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetWebinarFilterItemsUseCase_Factory implements Factory<GetWebinarFilterItemsUseCase> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetWebinarFilterItemsUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetWebinarFilterItemsUseCase get() {
    // The repository is fetched from the provider only here, at request time, and each call builds
    // a separate use case through newInstance.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetWebinarFilterItemsUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetWebinarFilterItemsUseCase_Factory(webinarRepositoryV2Provider);
  }

  /**
   * Callers that already hold a WebinarRepositoryV2 can build the use case directly.
   */
  public static GetWebinarFilterItemsUseCase newInstance(
      WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetWebinarFilterItemsUseCase(webinarRepositoryV2);
  }
}
