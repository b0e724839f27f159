/*
 * Dagger factory that builds ProdNetworkUrlProviderImpl from an AppConfigRepository obtained
 * through a provider. create() wraps the given provider in a new factory, and get() resolves the
 * repository and passes it to newInstance(). The empty scope metadata marks the binding unscoped,
 * so every get() yields a separate URL provider.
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
public final class ProdNetworkUrlProviderImpl_Factory implements Factory<ProdNetworkUrlProviderImpl> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public ProdNetworkUrlProviderImpl_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProdNetworkUrlProviderImpl get() {
    // The repository is resolved here rather than in the constructor, so building the factory does
    // not require a repository to exist yet.
    return newInstance(repositoryProvider.get());
  }

  public static ProdNetworkUrlProviderImpl_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new ProdNetworkUrlProviderImpl_Factory(repositoryProvider);
  }

  public static ProdNetworkUrlProviderImpl newInstance(AppConfigRepository repository) {
    return new ProdNetworkUrlProviderImpl(repository);
  }
}
