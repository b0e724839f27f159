/*
 * Supplies WhatsMyIpApi by calling NetworkModule.provideWhatsMyIpApi with no other dependencies.
 * get() delegates to the static helper, which null-checks the module's result.
 */
package com.qualetro.data.composite.di;

import com.qualetro.data.composite.redaction.network.WhatsMyIpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideWhatsMyIpApiFactory implements Factory<WhatsMyIpApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideWhatsMyIpApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public WhatsMyIpApi get() {
    // No providers are involved, so the result depends only on the module instance passed to
    // create().
    return provideWhatsMyIpApi(module);
  }

  public static NetworkModule_ProvideWhatsMyIpApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideWhatsMyIpApiFactory(module);
  }

  public static WhatsMyIpApi provideWhatsMyIpApi(NetworkModule instance) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsMyIpApi());
  }
}
