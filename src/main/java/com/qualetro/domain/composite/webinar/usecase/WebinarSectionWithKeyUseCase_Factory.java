/*
 * Supplies WebinarSectionWithKeyUseCase instances by resolving a WebinarRepositoryV2 through a
 * provider and handing it to the constructor. get() goes through newInstance(), the single
 * construction point, and create() returns a new factory around a given provider.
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
public final class WebinarSectionWithKeyUseCase_Factory implements Factory<WebinarSectionWithKeyUseCase> {
  /**
   * Read on each get(), so repository sharing is decided by how this provider is bound.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public WebinarSectionWithKeyUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public WebinarSectionWithKeyUseCase get() {
    // The empty ScopeMetadata marks this binding as unscoped, and each call builds a new use case
    // since the factory keeps no instance.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static WebinarSectionWithKeyUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new WebinarSectionWithKeyUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static WebinarSectionWithKeyUseCase newInstance(
      WebinarRepositoryV2 webinarRepositoryV2) {
    return new WebinarSectionWithKeyUseCase(webinarRepositoryV2);
  }
}
