/*
 * Supplies GetFilteredWebinarContentUseCase objects backed by a WebinarRepositoryV2 provider.
 * get() resolves that provider on each call and passes the result to newInstance.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * QualifierMetadata records javax.inject.Named as a qualifier on this binding's injection points,
 * so the WebinarRepositoryV2 fed in here is picked out by name rather than by type alone.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class GetFilteredWebinarContentUseCase_Factory implements Factory<GetFilteredWebinarContentUseCase> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetFilteredWebinarContentUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetFilteredWebinarContentUseCase get() {
    // A new use case results from each call.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetFilteredWebinarContentUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetFilteredWebinarContentUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetFilteredWebinarContentUseCase newInstance(
      WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetFilteredWebinarContentUseCase(webinarRepositoryV2);
  }
}
