/*
 * Produces a PostsTopicListApi by calling NetworkModule's providePostTopicListApiService with a
 * NetworkClient from the injected provider. Only the module and the provider are held, so each
 * get() repeats the lookup and the module call.
 */
package com.qualetro.data.composite.grandround.di;

import com.qualetro.data.composite.grandround.network.PostsTopicListApi;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePostTopicListApiServiceFactory implements Factory<PostsTopicListApi> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public NetworkModule_ProvidePostTopicListApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public PostsTopicListApi get() {
    return providePostTopicListApiService(module, networkClientProvider.get());
  }

  /**
   * Static counterpart of the constructor, storing the arguments without any null checks.
   */
  public static NetworkModule_ProvidePostTopicListApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvidePostTopicListApiServiceFactory(module, networkClientProvider);
  }

  /**
   * A null value from the module is rejected with NullPointerException.
   */
  public static PostsTopicListApi providePostTopicListApiService(NetworkModule instance,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePostTopicListApiService(networkClient));
  }
}
