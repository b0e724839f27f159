/*
 * Supplies SubmitPollUseCase instances. get() takes a WebinarRepositoryV2 from the stored provider
 * and passes it to newInstance(), which calls the constructor; create() builds a factory for a
 * given provider. Empty ScopeMetadata marks the binding as unscoped.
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
public final class SubmitPollUseCase_Factory implements Factory<SubmitPollUseCase> {
  /**
   * Resolved lazily at every get(), never when the factory is built.
   */
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public SubmitPollUseCase_Factory(Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public SubmitPollUseCase get() {
    // Returns a fresh use case each time, as nothing is kept here.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static SubmitPollUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new SubmitPollUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static SubmitPollUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new SubmitPollUseCase(webinarRepositoryV2);
  }
}
