/*
 * Supplies NetworkHeaderMapperV2 from a HeaderHelper, a NetworkTokenProvider and a
 * SharedPrefManager. It follows the V1 mapper's pattern but adds the preference dependency. get
 * resolves the three providers in that order, and newInstance passes them straight to the
 * constructor.
 */
package com.qualetro.data.network.mapper.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.network.client.NetworkTokenProvider;
import com.qualetro.data.network.header.HeaderHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope and HeaderHelperQualifier are recorded for the component. Neither changes
 * what get does, which is to build a fresh mapper on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata(
    "com.qualetro.data.network.di.qualifiers.HeaderHelperQualifier"
)
@DaggerGenerated
public final class NetworkHeaderMapperV2_Factory implements Factory<NetworkHeaderMapperV2> {
  /**
   * The field is declared as plain HeaderHelper. The V2 in its name is not enforced by the type,
   * so the qualified binding decides which helper is injected.
   */
  private final Provider<HeaderHelper> headerHelperV2Provider;

  private final Provider<NetworkTokenProvider> networkTokenProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public NetworkHeaderMapperV2_Factory(Provider<HeaderHelper> headerHelperV2Provider,
      Provider<NetworkTokenProvider> networkTokenProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.headerHelperV2Provider = headerHelperV2Provider;
    this.networkTokenProvider = networkTokenProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  /**
   * All three providers are resolved on every call, so a failure in any of them surfaces here and
   * no mapper is returned.
   */
  @Override
  public NetworkHeaderMapperV2 get() {
    return newInstance(headerHelperV2Provider.get(), networkTokenProvider.get(), sharedPrefManagerProvider.get());
  }

  public static NetworkHeaderMapperV2_Factory create(
      Provider<HeaderHelper> headerHelperV2Provider,
      Provider<NetworkTokenProvider> networkTokenProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new NetworkHeaderMapperV2_Factory(headerHelperV2Provider, networkTokenProvider, sharedPrefManagerProvider);
  }

  /**
   * The three parameters have different types, so argument order errors are caught at compile
   * time, unlike InterceptorMapper's two same-typed header mappers.
   */
  public static NetworkHeaderMapperV2 newInstance(HeaderHelper headerHelperV2,
      NetworkTokenProvider networkTokenProvider, SharedPrefManager sharedPrefManager) {
    return new NetworkHeaderMapperV2(headerHelperV2, networkTokenProvider, sharedPrefManager);
  }
}
