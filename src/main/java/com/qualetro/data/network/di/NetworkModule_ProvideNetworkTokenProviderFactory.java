/*
 * Supplies the NetworkTokenProvider bound under NetworkTokenQualifier by delegating to
 * NetworkModule.provideNetworkTokenProvider. The factory holds three providers of the same
 * interface type, labelled prod, staging and UAT. get() resolves all three and passes them to the
 * module in that order, and the module's result is checked for null before being returned.
 */
package com.qualetro.data.network.di;

import com.qualetro.data.network.client.NetworkTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.NetworkTokenQualifier")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkTokenProviderFactory implements Factory<NetworkTokenProvider> {
  private final Provider<NetworkTokenProvider> prodTokenProvider;

  private final Provider<NetworkTokenProvider> stagTokenProvider;

  private final Provider<NetworkTokenProvider> uatTokenProvider;

  /**
   * All three parameters share one type, so the compiler cannot catch a swapped order; they must
   * arrive as prod, staging, UAT to match the module method.
   */
  public NetworkModule_ProvideNetworkTokenProviderFactory(
      Provider<NetworkTokenProvider> prodTokenProvider,
      Provider<NetworkTokenProvider> stagTokenProvider,
      Provider<NetworkTokenProvider> uatTokenProvider) {
    this.prodTokenProvider = prodTokenProvider;
    this.stagTokenProvider = stagTokenProvider;
    this.uatTokenProvider = uatTokenProvider;
  }

  @Override
  public NetworkTokenProvider get() {
    // Each of the three providers is resolved on every call, whichever object the module returns,
    // so a failure building any of them aborts the call.
    return provideNetworkTokenProvider(prodTokenProvider.get(), stagTokenProvider.get(), uatTokenProvider.get());
  }

  public static NetworkModule_ProvideNetworkTokenProviderFactory create(
      Provider<NetworkTokenProvider> prodTokenProvider,
      Provider<NetworkTokenProvider> stagTokenProvider,
      Provider<NetworkTokenProvider> uatTokenProvider) {
    return new NetworkModule_ProvideNetworkTokenProviderFactory(prodTokenProvider, stagTokenProvider, uatTokenProvider);
  }

  public static NetworkTokenProvider provideNetworkTokenProvider(
      NetworkTokenProvider prodTokenProvider, NetworkTokenProvider stagTokenProvider,
      NetworkTokenProvider uatTokenProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because a non-nullable binding may not yield null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkTokenProvider(prodTokenProvider, stagTokenProvider, uatTokenProvider));
  }
}
