/*
 * Creates GetUsersByCodesUseCase for Dagger. Its only dependency is a WebinarRepositoryV2, drawn
 * from a provider on each get() call and passed straight to the constructor.
 */
package com.qualetro.domain.composite.profile.usecases;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUsersByCodesUseCase_Factory implements Factory<GetUsersByCodesUseCase> {
  /**
   * Resolved per call, not in the constructor, so building the factory does not build the
   * repository.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetUsersByCodesUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetUsersByCodesUseCase get() {
    return newInstance(webinarRepositoryV2Provider.get());
  }

  /**
   * Static twin of the constructor; the returned factory does no work until get() is called.
   */
  public static GetUsersByCodesUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetUsersByCodesUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetUsersByCodesUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetUsersByCodesUseCase(webinarRepositoryV2);
  }
}
