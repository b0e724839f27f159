/*
 * Builds GetWebinarContentBySectionUseCase objects for the dependency graph by taking a
 * WebinarRepositoryV2 from a provider and passing it to the use case constructor. create() wraps a
 * provider in a new factory, and get() hands the provider's repository to newInstance().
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
public final class GetWebinarContentBySectionUseCase_Factory implements Factory<GetWebinarContentBySectionUseCase> {
  /**
   * Read again on every get(), so whether callers share one repository depends on how this
   * provider is bound, not on this factory.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetWebinarContentBySectionUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetWebinarContentBySectionUseCase get() {
    // Each call constructs a new use case, because the factory keeps no instance of its own.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetWebinarContentBySectionUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetWebinarContentBySectionUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetWebinarContentBySectionUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetWebinarContentBySectionUseCase(webinarRepositoryV2);
  }
}
