/*
 * Supplies a RedactionApiService to Dagger through NetworkModule.provideRedactionApiService. get()
 * takes a NetworkClient and a Gson from the two providers and passes them, with the module, to the
 * static helper, which rejects a null result. The metadata lists the GRGson qualifier. The factory
 * builds a new result on each call, so the Singleton lifetime depends on how the component wraps
 * it.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.redaction.network.RedactionApiService;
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
public final class NetworkModule_ProvideRedactionApiServiceFactory implements Factory<RedactionApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRedactionApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RedactionApiService get() {
    // The NetworkClient provider runs before the Gson provider, and an exception from either
    // aborts the call.
    return provideRedactionApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRedactionApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRedactionApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static RedactionApiService provideRedactionApiService(NetworkModule module,
      NetworkClient networkClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRedactionApiService(networkClient, gson));
  }
}
