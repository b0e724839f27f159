/*
 * Builds NetworkConfigMapper from a HostConfigMapper and an InterceptorMapper. get resolves the
 * host mapper first, then the interceptor mapper, and passes both to newInstance. No scope is
 * recorded, so every get creates a new NetworkConfigMapper, even when InterceptorMapper itself is
 * held as a single instance elsewhere.
 */
package com.qualetro.data.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConfigMapper_Factory implements Factory<NetworkConfigMapper> {
  /**
   * The field is typed as HostConfigMapper, so the concrete object supplied is decided by the
   * component's binding, not by this factory.
   */
  private final Provider<HostConfigMapper> hostConfigMapperProvider;

  private final Provider<InterceptorMapper> interceptorMapperProvider;

  public NetworkConfigMapper_Factory(Provider<HostConfigMapper> hostConfigMapperProvider,
      Provider<InterceptorMapper> interceptorMapperProvider) {
    this.hostConfigMapperProvider = hostConfigMapperProvider;
    this.interceptorMapperProvider = interceptorMapperProvider;
  }

  @Override
  public NetworkConfigMapper get() {
    return newInstance(hostConfigMapperProvider.get(), interceptorMapperProvider.get());
  }

  public static NetworkConfigMapper_Factory create(
      Provider<HostConfigMapper> hostConfigMapperProvider,
      Provider<InterceptorMapper> interceptorMapperProvider) {
    return new NetworkConfigMapper_Factory(hostConfigMapperProvider, interceptorMapperProvider);
  }

  /**
   * Use this when both mappers are already available and no provider lookup is wanted.
   */
  public static NetworkConfigMapper newInstance(HostConfigMapper hostConfigMapper,
      InterceptorMapper interceptorMapper) {
    return new NetworkConfigMapper(hostConfigMapper, interceptorMapper);
  }
}
