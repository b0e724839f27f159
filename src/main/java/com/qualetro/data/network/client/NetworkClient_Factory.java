/*
 * Creates NetworkClient objects for Dagger, each wrapping a NetworkConfigMapper drawn from an
 * injected provider. get() pulls a mapper and forwards it to newInstance(), a plain constructor
 * call. No client is cached here despite the Singleton scope metadata.
 */
package com.qualetro.data.network.client;

import com.qualetro.data.network.mapper.NetworkConfigMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkClient_Factory implements Factory<NetworkClient> {
  private final Provider<NetworkConfigMapper> networkConfigMapperProvider;

  public NetworkClient_Factory(Provider<NetworkConfigMapper> networkConfigMapperProvider) {
    this.networkConfigMapperProvider = networkConfigMapperProvider;
  }

  @Override
  public NetworkClient get() {
    // Each call builds a separate client, so repeated calls yield distinct objects unless
    // something outside this factory caches them.
    return newInstance(networkConfigMapperProvider.get());
  }

  public static NetworkClient_Factory create(
      Provider<NetworkConfigMapper> networkConfigMapperProvider) {
    return new NetworkClient_Factory(networkConfigMapperProvider);
  }

  public static NetworkClient newInstance(NetworkConfigMapper networkConfigMapper) {
    return new NetworkClient(networkConfigMapper);
  }
}
