/*
 * Supplies the Gson instance built by NetworkModule.provideGson, with the GRGson qualifier
 * recorded in its metadata. Service factories that take a Provider<Gson> can be wired to this
 * binding by the component.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // This returns whatever the module builds on this call, because no instance is held here.
    return provideGson(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule module) {
    // A null Gson from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
