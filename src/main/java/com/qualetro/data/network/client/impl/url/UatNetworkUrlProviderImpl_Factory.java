/*
 * Dagger factory for UatNetworkUrlProviderImpl that takes its AppConfigRepository from a provider.
 * create() builds a new factory around the given provider, and get() resolves the repository and
 * hands it to newInstance(). With an empty scope, each get() returns a distinct URL provider.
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
public final class UatNetworkUrlProviderImpl_Factory implements Factory<UatNetworkUrlProviderImpl> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public UatNetworkUrlProviderImpl_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UatNetworkUrlProviderImpl get() {
    // The repository is resolved here on each call rather than captured when the factory is
    // constructed.
    return newInstance(repositoryProvider.get());
  }

  public static UatNetworkUrlProviderImpl_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new UatNetworkUrlProviderImpl_Factory(repositoryProvider);
  }

  public static UatNetworkUrlProviderImpl newInstance(AppConfigRepository repository) {
    return new UatNetworkUrlProviderImpl(repository);
  }
}
