/*
 * Builds GetSpeakerDetailUseCase instances for Dagger: a WebinarRepositoryV2 provider is stored,
 * and get() resolves it and passes the repository to newInstance, which calls the constructor.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * javax.inject.Named is recorded in the qualifier metadata; the code below still resolves its one
 * provider without any qualifier of its own.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetSpeakerDetailUseCase_Factory implements Factory<GetSpeakerDetailUseCase> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetSpeakerDetailUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetSpeakerDetailUseCase get() {
    // A fresh use case comes back on each call.
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetSpeakerDetailUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    return new GetSpeakerDetailUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetSpeakerDetailUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetSpeakerDetailUseCase(webinarRepositoryV2);
  }
}
