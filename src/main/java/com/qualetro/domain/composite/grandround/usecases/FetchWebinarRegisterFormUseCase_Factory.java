/*
 * Produces FetchWebinarRegisterFormUseCase objects from a WebinarRepository provider, with the
 * same shape as the other webinar factories. Construction only keeps the provider; get() resolves
 * it and forwards the result to newInstance.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.WebinarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchWebinarRegisterFormUseCase_Factory implements Factory<FetchWebinarRegisterFormUseCase> {
  private final Provider<WebinarRepository> webinarRepositoryProvider;

  public FetchWebinarRegisterFormUseCase_Factory(Provider<WebinarRepository> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public FetchWebinarRegisterFormUseCase get() {
    // Nothing is cached here, so two get() calls construct two distinct use cases even if the
    // provider hands back the same repository both times.
    return newInstance(webinarRepositoryProvider.get());
  }

  public static FetchWebinarRegisterFormUseCase_Factory create(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    return new FetchWebinarRegisterFormUseCase_Factory(webinarRepositoryProvider);
  }

  public static FetchWebinarRegisterFormUseCase newInstance(
      WebinarRepository webinarRepository) {
    return new FetchWebinarRegisterFormUseCase(webinarRepository);
  }
}
