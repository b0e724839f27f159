/*
 * Builds WebinarRegisterUseCase instances backed by a WebinarRepository. get() asks the stored
 * provider for the repository on each call and hands it to newInstance.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.WebinarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty QualifierMetadata and ScopeMetadata mean an unqualified, unscoped binding, so no instance
 * is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebinarRegisterUseCase_Factory implements Factory<WebinarRegisterUseCase> {
  private final Provider<WebinarRepository> webinarRepositoryProvider;

  public WebinarRegisterUseCase_Factory(Provider<WebinarRepository> webinarRepositoryProvider) {
    this.webinarRepositoryProvider = webinarRepositoryProvider;
  }

  @Override
  public WebinarRegisterUseCase get() {
    return newInstance(webinarRepositoryProvider.get());
  }

  public static WebinarRegisterUseCase_Factory create(
      Provider<WebinarRepository> webinarRepositoryProvider) {
    return new WebinarRegisterUseCase_Factory(webinarRepositoryProvider);
  }

  /**
   * The one place the use case constructor is called, reachable directly when a repository is
   * already in hand.
   */
  public static WebinarRegisterUseCase newInstance(
      WebinarRepository webinarRepository) {
    return new WebinarRegisterUseCase(webinarRepository);
  }
}
