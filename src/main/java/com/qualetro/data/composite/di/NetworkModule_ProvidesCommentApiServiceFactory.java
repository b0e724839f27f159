/*
 * Delivers CommentApiService for injection by combining a NetworkClient and a GRGson-qualified
 * Gson, each taken fresh from its provider when get() runs. Both are passed, with the stored
 * NetworkModule, to providesCommentApiService. That static helper calls the module method of the
 * same name and requires a non-null result.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.CommentApiService;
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
public final class NetworkModule_ProvidesCommentApiServiceFactory implements Factory<CommentApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesCommentApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommentApiService get() {
    // Either provider may throw during get(); nothing here catches the exception, so the failure
    // reaches the injection site.
    return providesCommentApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesCommentApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesCommentApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static CommentApiService providesCommentApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gsonn) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesCommentApiService(networkClient, gsonn));
  }
}
