/*
 * Supplies a GeoApi to Dagger from NetworkModule.provideGeoApi, which takes no arguments. get()
 * forwards to the static helper, which rejects a null result. The factory stores only the module
 * and creates nothing on its own.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.redaction.network.GeoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideGeoApiFactory implements Factory<GeoApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideGeoApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GeoApi get() {
    // Each call invokes the module method again, because the factory keeps no cache.
    return provideGeoApi(module);
  }

  public static NetworkModule_ProvideGeoApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGeoApiFactory(module);
  }

  public static GeoApi provideGeoApi(NetworkModule module) {
    // A null from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGeoApi());
  }
}
