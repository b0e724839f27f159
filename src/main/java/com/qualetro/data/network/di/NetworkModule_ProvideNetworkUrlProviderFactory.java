/*
 * Supplies the NetworkUrlProvider bound under NetworkUrlQualifier by delegating to
 * NetworkModule.provideNetworkUrlProvider. It keeps three same-typed providers, labelled prod,
 * staging and UAT. get() resolves all three in that order, hands them to the module, and
 * null-checks the result.
 */
package com.qualetro.data.network.di;

import com.qualetro.data.network.client.NetworkUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.NetworkUrlQualifier")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkUrlProviderFactory implements Factory<NetworkUrlProvider> {
  private final Provider<NetworkUrlProvider> prodUrlProvider;

  private final Provider<NetworkUrlProvider> stagUrlProvider;

  private final Provider<NetworkUrlProvider> uatUrlProvider;

  /**
   * The parameter order prod, staging, UAT is not type-checked because all three are
   * Provider<NetworkUrlProvider>, so swapping arguments compiles but passes the wrong instance to
   * the module.
   */
  public NetworkModule_ProvideNetworkUrlProviderFactory(Provider<NetworkUrlProvider> prodUrlProvider,
      Provider<NetworkUrlProvider> stagUrlProvider, Provider<NetworkUrlProvider> uatUrlProvider) {
    this.prodUrlProvider = prodUrlProvider;
    this.stagUrlProvider = stagUrlProvider;
    this.uatUrlProvider = uatUrlProvider;
  }

  @Override
  public NetworkUrlProvider get() {
    // All three URL providers are built on every call, each with its own repository lookup,
    // whichever one the module returns.
    return provideNetworkUrlProvider(prodUrlProvider.get(), stagUrlProvider.get(), uatUrlProvider.get());
  }

  public static NetworkModule_ProvideNetworkUrlProviderFactory create(
      Provider<NetworkUrlProvider> prodUrlProvider, Provider<NetworkUrlProvider> stagUrlProvider,
      Provider<NetworkUrlProvider> uatUrlProvider) {
    return new NetworkModule_ProvideNetworkUrlProviderFactory(prodUrlProvider, stagUrlProvider, uatUrlProvider);
  }

  public static NetworkUrlProvider provideNetworkUrlProvider(NetworkUrlProvider prodUrlProvider,
      NetworkUrlProvider stagUrlProvider, NetworkUrlProvider uatUrlProvider) {
    // A null result from the module method raises NullPointerException here rather than being
    // handed on to the code that injects it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkUrlProvider(prodUrlProvider, stagUrlProvider, uatUrlProvider));
  }
}
