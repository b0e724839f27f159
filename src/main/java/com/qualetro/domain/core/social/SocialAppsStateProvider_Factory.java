/*
 * Produces SocialAppsStateProvider objects by resolving a SocialAppsRepository from its provider
 * and passing it to the constructor; each get() builds a new object.
 */
package com.qualetro.domain.core.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SocialAppsStateProvider_Factory implements Factory<SocialAppsStateProvider> {
  /**
   * Typed as SocialAppsRepository rather than SocialAppsRepositoryImpl, so whichever binding
   * supplies that type decides what the state provider receives.
   */
  private final Provider<SocialAppsRepository> socialAppsRepositoryProvider;

  public SocialAppsStateProvider_Factory(Provider<SocialAppsRepository> socialAppsRepositoryProvider
      ) {
    this.socialAppsRepositoryProvider = socialAppsRepositoryProvider;
  }

  @Override
  public SocialAppsStateProvider get() {
    return newInstance(socialAppsRepositoryProvider.get());
  }

  public static SocialAppsStateProvider_Factory create(
      Provider<SocialAppsRepository> socialAppsRepositoryProvider) {
    return new SocialAppsStateProvider_Factory(socialAppsRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the caller passes a ready repository.
   */
  public static SocialAppsStateProvider newInstance(SocialAppsRepository socialAppsRepository) {
    return new SocialAppsStateProvider(socialAppsRepository);
  }
}
