/*
 * Supplies WebinarApiServiceV2 through NetworkModule.provideWebinarDetailApiService, using a
 * NetworkClient and a Gson that get() pulls from providers on each call. The static helper then
 * null-checks the module's result. create() and the constructor only store references, so no
 * dependency is touched until get() runs.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.webinar.network.WebinarApiServiceV2;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.qualetro.data.composite.di.qualifier.GRGson"
})
@DaggerGenerated
public final class NetworkModule_ProvideWebinarDetailApiServiceFactory implements Factory<WebinarApiServiceV2> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideWebinarDetailApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebinarApiServiceV2 get() {
    // This class keeps no result, so every get() builds through the module again with freshly
    // resolved dependencies.
    return provideWebinarDetailApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideWebinarDetailApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideWebinarDetailApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static WebinarApiServiceV2 provideWebinarDetailApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gsonn) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebinarDetailApiService(networkClient, gsonn));
  }
}
