/*
 * Supplies a ReportApiService to Dagger. get() resolves a NetworkClient and a Gson from the stored
 * providers and passes them to NetworkModule.provideReportApiService through the static helper.
 * The helper turns a null result into an exception. The GRGson qualifier is recorded in the
 * metadata. No instance is stored, so each get() asks the module again.
 */
package com.qualetro.data.composite.di;

import com.google.gson.Gson;
import com.qualetro.data.composite.webinar.network.ReportApiService;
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
public final class NetworkModule_ProvideReportApiServiceFactory implements Factory<ReportApiService> {
  private final NetworkModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideReportApiServiceFactory(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReportApiService get() {
    // Both dependencies are resolved afresh on every call, the client first.
    return provideReportApiService(module, networkClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideReportApiServiceFactory create(NetworkModule module,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideReportApiServiceFactory(module, networkClientProvider, gsonProvider);
  }

  public static ReportApiService provideReportApiService(NetworkModule module,
      NetworkClient networkClient, Gson gson) {
    // A null service from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideReportApiService(networkClient, gson));
  }
}
