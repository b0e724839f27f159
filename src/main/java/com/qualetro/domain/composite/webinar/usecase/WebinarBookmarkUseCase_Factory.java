/*
 * Produces WebinarBookmarkUseCase instances from a WebinarRepositoryV2 provider. get() resolves
 * the provider and sends the repository to newInstance(), the only place the constructor is
 * called; create() returns a new factory around a given provider.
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
public final class WebinarBookmarkUseCase_Factory implements Factory<WebinarBookmarkUseCase> {
  /**
   * Read on every get(), so repository sharing depends on how this provider is bound.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public WebinarBookmarkUseCase_Factory(Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public WebinarBookmarkUseCase get() {
    // A new use case results from each call, because the factory holds no instance.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static WebinarBookmarkUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new WebinarBookmarkUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static WebinarBookmarkUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new WebinarBookmarkUseCase(webinarRepositoryV2);
  }
}
