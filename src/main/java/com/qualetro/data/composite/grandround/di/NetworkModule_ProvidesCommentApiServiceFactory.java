/*
 * Produces CommentApiService by handing NetworkModule a NetworkClient and a Gson, each obtained
 * from its provider when get() is called. The factory memoizes nothing, so every call reruns both
 * lookups and the module method.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.CommentApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    return providesCommentApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  /**
   * Static factory mirroring the constructor. It performs no validation, so a null module or
   * provider only fails inside get().
   */
  public static NetworkModule_ProvidesCommentApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesCommentApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  /**
   * NullPointerException is thrown if the module's method returns null.
   */
  public static CommentApiService providesCommentApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommentApiService(networkClient, gson));
  }
}
