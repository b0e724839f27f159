/*
 * Produces InterceptorMapper from six values: device config, two NetworkHeaderMapper variants,
 * shared preferences, a token provider and a URL provider. create captures the six providers.
 * Every get resolves them in declaration order before newInstance passes the results to the
 * constructor. The annotations record a Singleton scope and the NetworkHeaderQualifier used on
 * qualified parameters, but get itself does not consult either.
 */
package com.qualetro.data.network.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.network.DeviceConfigProvider;
import com.qualetro.data.network.client.NetworkTokenProvider;
import com.qualetro.data.network.client.NetworkUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope here is metadata only. get does not cache, so repeated calls yield distinct mappers
 * unless the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata(
    "com.qualetro.data.network.di.qualifiers.NetworkHeaderQualifier"
)
@DaggerGenerated
public final class InterceptorMapper_Factory implements Factory<InterceptorMapper> {
  private final Provider<DeviceConfigProvider> deviceConfigProvider;

  /**
   * headerMapperV1Provider and headerMapperV2Provider share the type
   * Provider<NetworkHeaderMapper>, so the compiler cannot catch them being passed in the wrong
   * order. Keep the V1-then-V2 position consistent across the constructor, create, get and
   * newInstance.
   */
  private final Provider<NetworkHeaderMapper> headerMapperV1Provider;

  private final Provider<NetworkHeaderMapper> headerMapperV2Provider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<NetworkTokenProvider> networkTokenProvider;

  private final Provider<NetworkUrlProvider> networkUrlProvider;

  public InterceptorMapper_Factory(Provider<DeviceConfigProvider> deviceConfigProvider,
      Provider<NetworkHeaderMapper> headerMapperV1Provider,
      Provider<NetworkHeaderMapper> headerMapperV2Provider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NetworkTokenProvider> networkTokenProvider,
      Provider<NetworkUrlProvider> networkUrlProvider) {
    this.deviceConfigProvider = deviceConfigProvider;
    this.headerMapperV1Provider = headerMapperV1Provider;
    this.headerMapperV2Provider = headerMapperV2Provider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.networkTokenProvider = networkTokenProvider;
    this.networkUrlProvider = networkUrlProvider;
  }

  /**
   * All six providers are queried on each call, left to right. Any expensive or failing dependency
   * therefore surfaces here rather than when the factory is created.
   */
  @Override
  public InterceptorMapper get() {
    return newInstance(deviceConfigProvider.get(), headerMapperV1Provider.get(), headerMapperV2Provider.get(), sharedPrefManagerProvider.get(), networkTokenProvider.get(), networkUrlProvider.get());
  }

  public static InterceptorMapper_Factory create(
      Provider<DeviceConfigProvider> deviceConfigProvider,
      Provider<NetworkHeaderMapper> headerMapperV1Provider,
      Provider<NetworkHeaderMapper> headerMapperV2Provider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NetworkTokenProvider> networkTokenProvider,
      Provider<NetworkUrlProvider> networkUrlProvider) {
    return new InterceptorMapper_Factory(deviceConfigProvider, headerMapperV1Provider, headerMapperV2Provider, sharedPrefManagerProvider, networkTokenProvider, networkUrlProvider);
  }

  /**
   * This direct construction path bypasses the providers. The caller must hand over the V1 and V2
   * header mappers in the matching positions, because swapping them still compiles.
   */
  public static InterceptorMapper newInstance(DeviceConfigProvider deviceConfigProvider,
      NetworkHeaderMapper headerMapperV1, NetworkHeaderMapper headerMapperV2,
      SharedPrefManager sharedPrefManager, NetworkTokenProvider networkTokenProvider,
      NetworkUrlProvider networkUrlProvider) {
    return new InterceptorMapper(deviceConfigProvider, headerMapperV1, headerMapperV2, sharedPrefManager, networkTokenProvider, networkUrlProvider);
  }
}
