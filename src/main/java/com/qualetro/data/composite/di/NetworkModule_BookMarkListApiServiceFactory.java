/*
 * Supplies a BookmarkListApiService by passing a NetworkClient and a Gson, each pulled from its
 * provider, to NetworkModule's bookMarkListApiService. The module's result is checked for null
 * before it is returned.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.grandround.network.BookmarkListApiService;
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
public final class NetworkModule_BookMarkListApiServiceFactory implements Factory<BookmarkListApiService> {
  /**
   * Module instance whose method actually builds the service; this factory only gathers the
   * inputs.
   */
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * The metadata names GRGson as a qualifier, so one of the two dependencies comes from that
   * qualified binding.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_BookMarkListApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BookmarkListApiService get() {
    // Builds anew on each call. The Singleton scope in the metadata is honoured by whatever caches
    // this factory, not here.
    return bookMarkListApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_BookMarkListApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_BookMarkListApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static BookmarkListApiService bookMarkListApiService(NetworkModule instance,
      NetworkClient networkClient, Gson gson) {
    // A null from the module raises NullPointerException here, so a missing service fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.bookMarkListApiService(networkClient, gson));
  }
}
