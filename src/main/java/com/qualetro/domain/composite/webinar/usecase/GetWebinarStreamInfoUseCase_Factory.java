/*
 * Creates GetWebinarStreamInfoUseCase instances for the dependency graph. The factory holds a
 * WebinarRepositoryV2 provider; get() resolves it and forwards the repository to newInstance(),
 * which calls the constructor. create() returns a new factory around a given provider.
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
public final class GetWebinarStreamInfoUseCase_Factory implements Factory<GetWebinarStreamInfoUseCase> {
  /**
   * Resolved on every get(), never at construction, so building the factory does not build a
   * repository.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetWebinarStreamInfoUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetWebinarStreamInfoUseCase get() {
    // A new use case results from each call, since this factory stores no built object.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetWebinarStreamInfoUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetWebinarStreamInfoUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetWebinarStreamInfoUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetWebinarStreamInfoUseCase(webinarRepositoryV2);
  }
}
