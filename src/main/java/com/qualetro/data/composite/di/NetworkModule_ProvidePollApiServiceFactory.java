/*
 * Supplies a PollApiService to Dagger. The only dependency is a NetworkClient provider, which
 * get() resolves before handing the client and module to the static helper. The helper calls
 * NetworkModule.providePollApiService and throws if the result is null. The qualifier metadata is
 * empty, and the factory keeps no built instance.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.PollApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidePollApiServiceFactory implements Factory<PollApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvidePollApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public PollApiService get() {
    // The provider is resolved again on each call, so the client passed in depends on how that
    // provider is scoped.
    return providePollApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvidePollApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvidePollApiServiceFactory(module, networkClientProvider);
  }

  public static PollApiService providePollApiService(NetworkModule module,
      NetworkClient networkClient) {
    // A null service from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.providePollApiService(networkClient));
  }
}
