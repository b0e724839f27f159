/*
 * Creates SocialAppsRepositoryImpl objects by resolving a CheckInstalledSocialAppsUseCase from its
 * provider and passing it to the constructor.
 */
package com.qualetro.domain.core.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata records the binding's scope, but this factory keeps no instance of
 * its own, and each get() below builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SocialAppsRepositoryImpl_Factory implements Factory<SocialAppsRepositoryImpl> {
  private final Provider<CheckInstalledSocialAppsUseCase> checkInstalledSocialAppsUseCaseProvider;

  public SocialAppsRepositoryImpl_Factory(
      Provider<CheckInstalledSocialAppsUseCase> checkInstalledSocialAppsUseCaseProvider) {
    this.checkInstalledSocialAppsUseCaseProvider = checkInstalledSocialAppsUseCaseProvider;
  }

  @Override
  public SocialAppsRepositoryImpl get() {
    // The use case is requested again on each call, so the repository gets whatever instance that
    // binding yields.
    return newInstance(checkInstalledSocialAppsUseCaseProvider.get());
  }

  public static SocialAppsRepositoryImpl_Factory create(
      Provider<CheckInstalledSocialAppsUseCase> checkInstalledSocialAppsUseCaseProvider) {
    return new SocialAppsRepositoryImpl_Factory(checkInstalledSocialAppsUseCaseProvider);
  }

  public static SocialAppsRepositoryImpl newInstance(
      CheckInstalledSocialAppsUseCase checkInstalledSocialAppsUseCase) {
    return new SocialAppsRepositoryImpl(checkInstalledSocialAppsUseCase);
  }
}
