/*
 * Produces WebinarApiService for injection from two inputs, a NetworkClient and a Gson. get()
 * obtains both from providers and forwards them, with the stored NetworkModule, to the static
 * helper. The helper invokes the module's provideWebinarApiService and fails fast on a null.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.WebinarApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
public final class NetworkModule_ProvideWebinarApiServiceFactory implements Factory<WebinarApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideWebinarApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebinarApiService get() {
    // Java evaluates arguments left to right, so the client is resolved before the Gson instance.
    return provideWebinarApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideWebinarApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideWebinarApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static WebinarApiService provideWebinarApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gsonn) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebinarApiService(networkClient, gsonn));
  }
}
