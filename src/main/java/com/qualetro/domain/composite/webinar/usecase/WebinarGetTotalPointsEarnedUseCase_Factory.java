/*
 * Produces WebinarGetTotalPointsEarnedUseCase objects for injection by pulling a
 * WebinarRepositoryV2 from a provider and passing it to the constructor. get() delegates to
 * newInstance(), and create() is the static entry point that builds a factory around a provider.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarGetTotalPointsEarnedUseCase_Factory implements Factory<WebinarGetTotalPointsEarnedUseCase> {
  /**
   * Resolved each time get() runs, so the factory can be created before any repository exists.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public WebinarGetTotalPointsEarnedUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public WebinarGetTotalPointsEarnedUseCase get() {
    // Builds a distinct use case on each call, because the factory stores no instance; the empty
    // ScopeMetadata above marks the binding as unscoped.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static WebinarGetTotalPointsEarnedUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new WebinarGetTotalPointsEarnedUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static WebinarGetTotalPointsEarnedUseCase newInstance(
      WebinarRepositoryV2 webinarRepositoryV2) {
    return new WebinarGetTotalPointsEarnedUseCase(webinarRepositoryV2);
  }
}
