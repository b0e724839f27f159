/*
 * Supplies NetworkHeaderMapperV1 built from a HeaderHelper and a NetworkTokenProvider. create
 * keeps both providers. Each get resolves the helper, then the token provider, and newInstance
 * constructs the mapper. The recorded HeaderHelperQualifier marks that a parameter uses a
 * qualified binding, so the component picks a specific helper binding for it.
 */
package com.qualetro.data.network.mapper.impl;

import com.qualetro.data.network.client.NetworkTokenProvider;
import com.qualetro.data.network.header.HeaderHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is listed as metadata only; get has no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata(
    "com.qualetro.data.network.di.qualifiers.HeaderHelperQualifier"
)
@DaggerGenerated
public final class NetworkHeaderMapperV1_Factory implements Factory<NetworkHeaderMapperV1> {
  /**
   * The field is typed as the general HeaderHelper, so which helper arrives is settled by the
   * qualified binding the component supplies.
   */
  private final Provider<HeaderHelper> headerHelperProvider;

  private final Provider<NetworkTokenProvider> networkTokenProvider;

  public NetworkHeaderMapperV1_Factory(Provider<HeaderHelper> headerHelperProvider,
      Provider<NetworkTokenProvider> networkTokenProvider) {
    this.headerHelperProvider = headerHelperProvider;
    this.networkTokenProvider = networkTokenProvider;
  }

  @Override
  public NetworkHeaderMapperV1 get() {
    return newInstance(headerHelperProvider.get(), networkTokenProvider.get());
  }

  public static NetworkHeaderMapperV1_Factory create(
      Provider<HeaderHelper> headerHelperProvider,
      Provider<NetworkTokenProvider> networkTokenProvider) {
    return new NetworkHeaderMapperV1_Factory(headerHelperProvider, networkTokenProvider);
  }

  /**
   * This takes ready instances and skips the providers. Because the two parameters differ in type,
   * a wrong argument order is a compile error.
   */
  public static NetworkHeaderMapperV1 newInstance(HeaderHelper headerHelper,
      NetworkTokenProvider networkTokenProvider) {
    return new NetworkHeaderMapperV1(headerHelper, networkTokenProvider);
  }
}
