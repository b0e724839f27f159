/*
 * Builds a DxFeedApiService by asking the client and Gson providers for values and passing them to
 * NetworkModule.provideDxFeedApiService. A null return is refused. Providers are read lazily in
 * get(), so constructing the factory triggers no work in the module.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.dxfeed.network.DxFeedApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Named and GRGson are the qualifiers recorded for the module method's inputs. The singleton scope
 * is noted here, but the factory itself does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.qualetro.data.composite.di.qualifier.GRGson"
})
@DaggerGenerated
public final class NetworkModule_ProvideDxFeedApiServiceFactory implements Factory<DxFeedApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDxFeedApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DxFeedApiService get() {
    // Each call reads both providers again, client first, and builds a new service.
    return provideDxFeedApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideDxFeedApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDxFeedApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static DxFeedApiService provideDxFeedApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // Throws NullPointerException when provideDxFeedApiService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDxFeedApiService(networkClient, gson));
  }
}
