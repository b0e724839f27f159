/*
 * Builds GlobalActionResponseUseCase instances for Dagger from a ResponseManager provider:
 * create() makes the factory, get() resolves the manager and calls newInstance, and newInstance
 * invokes the constructor.
 */
package com.qualetro.domain.composite.usecase;

import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalActionResponseUseCase_Factory implements Factory<GlobalActionResponseUseCase> {
  private final Provider<ResponseManager> responseManagerProvider;

  public GlobalActionResponseUseCase_Factory(Provider<ResponseManager> responseManagerProvider) {
    this.responseManagerProvider = responseManagerProvider;
  }

  @Override
  public GlobalActionResponseUseCase get() {
    // Whether the same ResponseManager comes back on every call depends on the provider passed in;
    // this factory itself caches neither the manager nor the use case.
    return newInstance(responseManagerProvider.get());
  }

  public static GlobalActionResponseUseCase_Factory create(
      Provider<ResponseManager> responseManagerProvider) {
    return new GlobalActionResponseUseCase_Factory(responseManagerProvider);
  }

  public static GlobalActionResponseUseCase newInstance(ResponseManager responseManager) {
    return new GlobalActionResponseUseCase(responseManager);
  }
}
