/*
 * Supplies HostConfigMapperImplV2 objects built around a NetworkUrlProvider. The provider captured
 * by create is resolved on every get, and the result goes to newInstance for construction.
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
public final class HostConfigMapperImplV2_Factory implements Factory<HostConfigMapperImplV2> {
  private final Provider<NetworkUrlProvider> networkUrlProvider;

  public HostConfigMapperImplV2_Factory(Provider<NetworkUrlProvider> networkUrlProvider) {
    this.networkUrlProvider = networkUrlProvider;
  }

  public static HostConfigMapperImplV2_Factory create(
      Provider<NetworkUrlProvider> networkUrlProvider) {
    return new HostConfigMapperImplV2_Factory(networkUrlProvider);
  }

  public static HostConfigMapperImplV2 newInstance(NetworkUrlProvider networkUrlProvider) {
    return new HostConfigMapperImplV2(networkUrlProvider);
  }

  /**
   * Nothing is cached here, so every call produces a new HostConfigMapperImplV2.
   */
  @Override
  public HostConfigMapperImplV2 get() {
    return newInstance(networkUrlProvider.get());
  }
}
