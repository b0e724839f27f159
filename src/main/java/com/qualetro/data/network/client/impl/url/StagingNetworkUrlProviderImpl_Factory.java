/*
 * Produces StagingNetworkUrlProviderImpl objects for Dagger, each built around an
 * AppConfigRepository taken from an injected provider. get() fetches the repository and delegates
 * to newInstance(), which also serves callers outside Dagger. No scope is recorded, so a new URL
 * provider is built on every call.
 */
package com.qualetro.data.network.client.impl.url;

import com.qualetro.data.cache.repository.AppConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StagingNetworkUrlProviderImpl_Factory implements Factory<StagingNetworkUrlProviderImpl> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public StagingNetworkUrlProviderImpl_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StagingNetworkUrlProviderImpl get() {
    // The repository is looked up at call time, so each call receives whatever instance the
    // repository provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static StagingNetworkUrlProviderImpl_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new StagingNetworkUrlProviderImpl_Factory(repositoryProvider);
  }

  public static StagingNetworkUrlProviderImpl newInstance(AppConfigRepository repository) {
    return new StagingNetworkUrlProviderImpl(repository);
  }
}
