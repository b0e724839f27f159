/*
 * Supplies a CommentApiServiceV2 by passing a NetworkClient and a Gson, each pulled from its
 * provider, to NetworkModule's provideCommentApiServiceV2. The result is null-checked before it is
 * returned.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.webinar.network.CommentApiServiceV2;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.qualetro.data.composite.di.qualifier.GRGson"})
@DaggerGenerated
public final class NetworkModule_ProvideCommentApiServiceV2Factory implements Factory<CommentApiServiceV2> {
  // Module whose provideCommentApiServiceV2 builds the service; this factory only gathers its
  // arguments.
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCommentApiServiceV2Factory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommentApiServiceV2 get() {
    // The client is resolved before the Gson, and a new service is built on every call. The
    // Singleton scope is honoured by whatever caches this factory.
    return provideCommentApiServiceV2(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideCommentApiServiceV2Factory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCommentApiServiceV2Factory(module, networkClientProvider, gsonProvider);
  }

  public static CommentApiServiceV2 provideCommentApiServiceV2(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // Throws NullPointerException if the module returns null, so injection fails early instead of
    // a consumer receiving null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentApiServiceV2(networkClient, gson));
  }
}
