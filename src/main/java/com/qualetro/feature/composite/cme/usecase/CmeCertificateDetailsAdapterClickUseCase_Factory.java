/*
 * Builds CmeCertificateDetailsAdapterClickUseCase instances for dependency injection. A component
 * hands three providers to create or to the constructor. Each get() call then pulls one value from
 * each provider and passes them to newInstance, which calls the use case constructor. The metadata
 * marks the Context as the activity-qualified one and records activity scope. The factory itself
 * keeps no instance, so any one-per-activity behaviour comes from the component that wraps it.
 */
package com.qualetro.feature.composite.cme.usecase;

import android.content.Context;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class CmeCertificateDetailsAdapterClickUseCase_Factory implements Factory<CmeCertificateDetailsAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public CmeCertificateDetailsAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.contextProvider = contextProvider;
    this.getKeeperMediaTypeUseCaseProvider = getKeeperMediaTypeUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public CmeCertificateDetailsAdapterClickUseCase get() {
    // Providers are read left to right on every call, so each get() returns a new use case unless
    // the providers themselves cache; a null provider passed in only fails here, with a
    // NullPointerException.
    return newInstance(contextProvider.get(), getKeeperMediaTypeUseCaseProvider.get(), grInteractorProvider.get());
  }

  public static CmeCertificateDetailsAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new CmeCertificateDetailsAdapterClickUseCase_Factory(contextProvider, getKeeperMediaTypeUseCaseProvider, grInteractorProvider);
  }

  public static CmeCertificateDetailsAdapterClickUseCase newInstance(Context context,
      GetKeeperMediaTypeUseCase getKeeperMediaTypeUseCase, GRInteractor grInteractor) {
    return new CmeCertificateDetailsAdapterClickUseCase(context, getKeeperMediaTypeUseCase, grInteractor);
  }
}
