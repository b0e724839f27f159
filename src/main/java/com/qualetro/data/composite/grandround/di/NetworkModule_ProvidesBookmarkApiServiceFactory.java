/*
 * Obtains BookmarkApiService from NetworkModule's providesBookmarkApiService, which takes a
 * NetworkClient and a Gson. Both come from providers queried anew in each get(), and no instance
 * is retained, so the module alone controls whether the same service is reused.
 */
package com.qualetro.data.composite.grandround.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.BookmarkApiService;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesBookmarkApiServiceFactory implements Factory<BookmarkApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesBookmarkApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The NetworkClient is fetched before the Gson because Java evaluates arguments left to right.
   */
  @Override
  public BookmarkApiService get() {
    return providesBookmarkApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidesBookmarkApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesBookmarkApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  /**
   * A null from the module raises NullPointerException, keeping null out of the graph.
   */
  public static BookmarkApiService providesBookmarkApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesBookmarkApiService(networkClient, gson));
  }
}
