/*
 * Builds GlobalErrorResponseUseCase instances for Dagger; like the action-response factory it
 * takes a ResponseManager provider, resolves it in get() and passes the manager to newInstance,
 * which calls the constructor.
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
public final class GlobalErrorResponseUseCase_Factory implements Factory<GlobalErrorResponseUseCase> {
  private final Provider<ResponseManager> responseManagerProvider;

  public GlobalErrorResponseUseCase_Factory(Provider<ResponseManager> responseManagerProvider) {
    this.responseManagerProvider = responseManagerProvider;
  }

  @Override
  public GlobalErrorResponseUseCase get() {
    return newInstance(responseManagerProvider.get());
  }

  public static GlobalErrorResponseUseCase_Factory create(
      Provider<ResponseManager> responseManagerProvider) {
    return new GlobalErrorResponseUseCase_Factory(responseManagerProvider);
  }

  /**
   * Static and provider-free, so the same construction path serves both get() and callers that
   * already have a ResponseManager.
   */
  public static GlobalErrorResponseUseCase newInstance(ResponseManager responseManager) {
    return new GlobalErrorResponseUseCase(responseManager);
  }
}
