/*
 * Supplies a NotInterestedApiService to Dagger through
 * NetworkModule.provideNotInterestedApiService. get() takes one NetworkClient and one Gson from
 * the stored providers and passes them, with the module, to the static helper. The helper throws
 * if the module returns null. The GRGson qualifier appears in the metadata, and the instance is
 * not retained between calls. Any Singleton lifetime therefore depends on how the component wraps
 * this factory.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.webinar.network.NotInterestedApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideNotInterestedApiServiceFactory implements Factory<NotInterestedApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideNotInterestedApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotInterestedApiService get() {
    // The client is resolved before the Gson, and both are resolved on every call.
    return provideNotInterestedApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideNotInterestedApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideNotInterestedApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static NotInterestedApiService provideNotInterestedApiService(NetworkModule module,
      NetworkClient networkClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.provideNotInterestedApiService(networkClient, gson));
  }
}
