/*
 * Supplies a TokenService for injection by calling NetworkModule.provideTokenApiService with a
 * NetworkClient taken from its provider. get() resolves the client and passes it, with the stored
 * module, to the static helper, which rejects a null result.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.network.client.NetworkClient;
import com.qualetro.data.network.service.TokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; this class keeps no instance, so each get() call asks
 * the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTokenApiServiceFactory implements Factory<TokenService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideTokenApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public TokenService get() {
    return provideTokenApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideTokenApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideTokenApiServiceFactory(module, networkClientProvider);
  }

  public static TokenService provideTokenApiService(NetworkModule instance,
      NetworkClient networkClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null TokenService.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenApiService(networkClient));
  }
}
