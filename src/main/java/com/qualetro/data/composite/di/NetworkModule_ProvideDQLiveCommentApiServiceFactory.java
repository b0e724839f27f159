/*
 * Builds a DQLiveCommentApiService by pulling a NetworkClient and a Gson from their providers and
 * handing them to NetworkModule.provideDQLiveCommentApiService. A null service is refused. get()
 * is the provider path, and the static methods let the component build the factory or call the
 * module directly.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.webinar.network.DQLiveCommentApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Two qualifiers, Named and GRGson, are recorded for the module method's inputs, so the providers
 * passed to the constructor must be the ones bound under those qualifiers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.qualetro.data.composite.di.qualifier.GRGson"
})
@DaggerGenerated
public final class NetworkModule_ProvideDQLiveCommentApiServiceFactory implements Factory<DQLiveCommentApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDQLiveCommentApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DQLiveCommentApiService get() {
    // Each call queries the client provider, then the Gson provider, and makes a new service; the
    // factory keeps none.
    return provideDQLiveCommentApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideDQLiveCommentApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDQLiveCommentApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static DQLiveCommentApiService provideDQLiveCommentApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDQLiveCommentApiService(networkClient, gson));
  }
}
