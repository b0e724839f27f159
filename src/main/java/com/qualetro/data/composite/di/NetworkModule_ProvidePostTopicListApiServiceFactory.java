/*
 * Supplies a PostsTopicListApi to Dagger by calling NetworkModule.providePostTopicListApiService
 * with a NetworkClient. get() resolves the client from its provider and delegates to the static
 * helper, which throws when the module returns null. The static helper can be used on its own when
 * a client is already at hand. No Gson dependency is involved, and no result is cached.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.grandround.network.PostsTopicListApi;
import com.qualetro.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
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
    // Each call resolves the client again and asks the module for a new result.
    return providePostTopicListApiService(module, networkClientProvider.get());
  }

  public static NetworkModule_ProvidePostTopicListApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new NetworkModule_ProvidePostTopicListApiServiceFactory(module, networkClientProvider);
  }

  public static PostsTopicListApi providePostTopicListApiService(NetworkModule module,
      NetworkClient networkClient) {
    // checkNotNullFromProvides makes a null return fail with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePostTopicListApiService(networkClient));
  }
}
