/*
 * Creates HostConfigMapperImplV1 from a NetworkUrlProvider. create stores the provider, get
 * fetches a NetworkUrlProvider from it on each call, and newInstance calls the constructor.
 */
package com.qualetro.data.network.mapper.impl;

import com.qualetro.data.network.client.NetworkUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostConfigMapperImplV1_Factory implements Factory<HostConfigMapperImplV1> {
  private final Provider<NetworkUrlProvider> networkUrlProvider;

  public HostConfigMapperImplV1_Factory(Provider<NetworkUrlProvider> networkUrlProvider) {
    this.networkUrlProvider = networkUrlProvider;
  }

  public static HostConfigMapperImplV1_Factory create(
      Provider<NetworkUrlProvider> networkUrlProvider) {
    return new HostConfigMapperImplV1_Factory(networkUrlProvider);
  }

  public static HostConfigMapperImplV1 newInstance(NetworkUrlProvider networkUrlProvider) {
    return new HostConfigMapperImplV1(networkUrlProvider);
  }

  /**
   * The factory is unscoped, so two calls give two mappers. They hold the same NetworkUrlProvider
   * only if its provider returns a shared instance.
   */
  @Override
  public HostConfigMapperImplV1 get() {
    return newInstance(networkUrlProvider.get());
  }
}
