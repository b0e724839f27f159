/*
 * Builds MagistrateWorker objects by pairing a Context and WorkerParameters supplied at call time
 * with a MagistrateUseCase and SharedPrefManager taken from stored providers. create and the
 * constructor only hold the providers. get resolves them and hands everything to newInstance,
 * which calls the worker's constructor.
 */
package com.qualetro.feature.composite.grandround.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.app.usecase.MagistrateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MagistrateWorker_Factory {
  private final Provider<MagistrateUseCase> magistrateUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public MagistrateWorker_Factory(
      Provider<MagistrateUseCase> magistrateUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.magistrateUseCaseProvider = magistrateUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MagistrateWorker_Factory create(
      Provider<MagistrateUseCase> magistrateUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new MagistrateWorker_Factory(magistrateUseCaseProvider, sharedPrefManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold all four arguments.
   */
  public static MagistrateWorker newInstance(Context context, WorkerParameters workerParameters,
      MagistrateUseCase magistrateUseCase, SharedPrefManager sharedPrefManager) {
    return new MagistrateWorker(context, workerParameters, magistrateUseCase, sharedPrefManager);
  }

  /**
   * Both providers are asked again on every call, so whether workers share one use case or
   * preference manager depends on how those providers are scoped.
   */
  public MagistrateWorker get(Context context, WorkerParameters workerParameters) {
    return newInstance(context, workerParameters, magistrateUseCaseProvider.get(), sharedPrefManagerProvider.get());
  }
}
