/*
 * Supplies GetWebinarDetailUseCase instances to injection code. get() pulls a WebinarRepositoryV2
 * from the stored provider and passes it to newInstance(), the one place the constructor is
 * called; create() only wraps a provider.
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
public final class GetWebinarDetailUseCase_Factory implements Factory<GetWebinarDetailUseCase> {
  /**
   * Queried on each get() call rather than once at construction, so the repository is resolved
   * lazily.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetWebinarDetailUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetWebinarDetailUseCase get() {
    // Returns a new use case every time, because nothing here is cached.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetWebinarDetailUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetWebinarDetailUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetWebinarDetailUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetWebinarDetailUseCase(webinarRepositoryV2);
  }
}
