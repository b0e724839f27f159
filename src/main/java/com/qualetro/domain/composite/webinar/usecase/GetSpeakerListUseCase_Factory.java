/*
 * Builds GetSpeakerListUseCase instances for Dagger with the same shape as the speaker-detail
 * factory: one WebinarRepositoryV2 provider, resolved in get() and handed to newInstance, which
 * calls the constructor.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named qualifier metadata does not change how get() reads the provider in this class.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetSpeakerListUseCase_Factory implements Factory<GetSpeakerListUseCase> {
  private final Provider<WebinarRepositoryV2> webinarRepositoryV2Provider;

  public GetSpeakerListUseCase_Factory(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    this.webinarRepositoryV2Provider = webinarRepositoryV2Provider;
  }

  @Override
  public GetSpeakerListUseCase get() {
    return newInstance(webinarRepositoryV2Provider.get());
  }

  public static GetSpeakerListUseCase_Factory create(
      Provider<WebinarRepositoryV2> webinarRepositoryV2Provider) {
    // Each create() call returns a new factory around the given provider.
    return new GetSpeakerListUseCase_Factory(webinarRepositoryV2Provider);
  }

  public static GetSpeakerListUseCase newInstance(WebinarRepositoryV2 webinarRepositoryV2) {
    return new GetSpeakerListUseCase(webinarRepositoryV2);
  }
}
