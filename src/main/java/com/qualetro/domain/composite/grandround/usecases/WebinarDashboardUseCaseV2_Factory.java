/*
 * Supplies WebinarDashboardUseCaseV2 instances that take a WebinarRepositoryV2 from the stored
 * provider whenever get() runs.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The javax.inject.Named entry in QualifierMetadata shows that a named qualifier is involved in
 * this binding, as in the filtered-content factory. The empty ScopeMetadata leaves the binding
 * unscoped.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class WebinarDashboardUseCaseV2_Factory implements Factory<WebinarDashboardUseCaseV2> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public WebinarDashboardUseCaseV2_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public WebinarDashboardUseCaseV2 get() {
    // Every call constructs a distinct use case through newInstance.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static WebinarDashboardUseCaseV2_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new WebinarDashboardUseCaseV2_Factory(webinarRepositoryV2Provider);
  }

  /**
   * A direct entry point that skips the provider.
   */
  public static WebinarDashboardUseCaseV2 newInstance(
      WebinarRepositoryV2 webinarRepositoryV2) {
    return new WebinarDashboardUseCaseV2(webinarRepositoryV2);
  }
}
