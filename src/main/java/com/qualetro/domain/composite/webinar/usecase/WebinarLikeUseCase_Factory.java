/*
 * Builds WebinarLikeUseCase objects whose single dependency is a SocialActionUseCase rather than a
 * repository. get() asks the stored provider for that use case and passes it to newInstance(),
 * which calls the constructor; create() wraps a provider in a factory.
 */
package com.qualetro.domain.composite.webinar.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarLikeUseCase_Factory implements Factory<WebinarLikeUseCase> {
  /**
   * Queried on every get(), so each new like use case receives whatever this provider returns at
   * that moment.
   */
  private final Provider<SocialActionUseCase> socialActionUseCaseProvider;

  public WebinarLikeUseCase_Factory(Provider<SocialActionUseCase> socialActionUseCaseProvider) {
    this.socialActionUseCaseProvider = socialActionUseCaseProvider;
  }

  @Override
  public WebinarLikeUseCase get() {
    // Returns a fresh object each time, because nothing is cached here.
    return newInstance(socialActionUseCaseProvider.get());
  }

  public static WebinarLikeUseCase_Factory create(
      Provider<SocialActionUseCase> socialActionUseCaseProvider) {
    return new WebinarLikeUseCase_Factory(socialActionUseCaseProvider);
  }

  public static WebinarLikeUseCase newInstance(SocialActionUseCase socialActionUseCase) {
    return new WebinarLikeUseCase(socialActionUseCase);
  }
}
