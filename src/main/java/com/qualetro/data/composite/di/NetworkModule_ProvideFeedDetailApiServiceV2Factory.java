/*
 * Builds a FeedDetailApiServiceV2 by fetching a NetworkClient and a Gson from their providers and
 * passing both to NetworkModule.provideFeedDetailApiServiceV2. A null result is rejected. The
 * component uses get() when it holds the factory as a provider, and may call the static
 * provideFeedDetailApiServiceV2 directly when it already has the values.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.FeedDetailApiServiceV2;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named and GRGson qualifiers recorded here mark the bindings the inputs come from. The
 * recorded singleton scope is not enforced by this class, which keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.qualetro.data.composite.di.qualifier.GRGson"
})
@DaggerGenerated
public final class NetworkModule_ProvideFeedDetailApiServiceV2Factory implements Factory<FeedDetailApiServiceV2> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideFeedDetailApiServiceV2Factory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedDetailApiServiceV2 get() {
    // Arguments evaluate left to right, so the client is fetched before the Gson on every call.
    return provideFeedDetailApiServiceV2(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideFeedDetailApiServiceV2Factory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideFeedDetailApiServiceV2Factory(module, networkClientProvider, gsonProvider);
  }

  public static FeedDetailApiServiceV2 provideFeedDetailApiServiceV2(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // Raises NullPointerException if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedDetailApiServiceV2(networkClient, gson));
  }
}
