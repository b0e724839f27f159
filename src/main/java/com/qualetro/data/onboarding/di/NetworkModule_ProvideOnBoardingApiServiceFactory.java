/*
 * Supplies OnBoardingApiService to Dagger by passing a NetworkClient to
 * NetworkModule.provideOnBoardingApiService. The module is stored as a plain field, not behind a
 * Provider, so every get() call uses the same module object. Only the network client is fetched
 * again on each call.
 */
package com.qualetro.data.onboarding.di;

import com.qualetro.data.network.client.NetworkClient;
import com.qualetro.data.onboarding.network.OnBoardingApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOnBoardingApiServiceFactory implements Factory<OnBoardingApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvideOnBoardingApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public OnBoardingApiService get() {
    return provideOnBoardingApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvideOnBoardingApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvideOnBoardingApiServiceFactory(module, networkClientProvider);
  }

  public static OnBoardingApiService provideOnBoardingApiService(NetworkModule instance,
      NetworkClient networkClient) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service fails
    // here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingApiService(networkClient));
  }
}
