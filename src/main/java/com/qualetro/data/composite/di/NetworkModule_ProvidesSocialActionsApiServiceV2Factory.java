/*
 * Supplies SocialActionApiServiceV2 by calling NetworkModule.providesSocialActionsApiServiceV2
 * with a NetworkClient that get() draws from its provider. The static helper performs the call and
 * null-checks the result. Construction only stores the module and provider, so dependencies are
 * resolved lazily at get().
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.purple.network.SocialActionApiServiceV2;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata is empty, so the NetworkClient dependency is looked up by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesSocialActionsApiServiceV2Factory implements Factory<SocialActionApiServiceV2> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvidesSocialActionsApiServiceV2Factory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public SocialActionApiServiceV2 get() {
    return providesSocialActionsApiServiceV2(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvidesSocialActionsApiServiceV2Factory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvidesSocialActionsApiServiceV2Factory(module, networkClientProvider);
  }

  public static SocialActionApiServiceV2 providesSocialActionsApiServiceV2(NetworkModule instance,
      NetworkClient networkClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSocialActionsApiServiceV2(networkClient));
  }
}
