/*
 * Supplies a SocialActionServiceV2 to Dagger. get() fetches a NetworkClient and a Gson from the
 * two providers and forwards them, with the module, to the static helper. The helper calls
 * NetworkModule.provideSocialActionServiceV2 and refuses a null return. The metadata lists the
 * GRGson qualifier. The factory itself holds no built service, so any single-instance behavior
 * must come from the component that wraps it.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.webinar.network.SocialActionServiceV2;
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
public final class NetworkModule_ProvideSocialActionServiceV2Factory implements Factory<SocialActionServiceV2> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideSocialActionServiceV2Factory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocialActionServiceV2 get() {
    // The client is resolved before the Gson, and both are resolved on every call.
    return provideSocialActionServiceV2(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideSocialActionServiceV2Factory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideSocialActionServiceV2Factory(module, networkClientProvider, gsonProvider);
  }

  public static SocialActionServiceV2 provideSocialActionServiceV2(NetworkModule module,
      NetworkClient networkClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideSocialActionServiceV2(networkClient, gson));
  }
}
