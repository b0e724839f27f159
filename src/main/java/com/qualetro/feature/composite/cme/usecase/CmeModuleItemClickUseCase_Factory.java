/*
 * Creates CmeModuleItemClickUseCase from four injected dependencies: an activity-qualified
 * Context, a NavigationManager, GetCmeDetailUseCase and a GRInteractor. The component builds the
 * factory via create, get() pulls one value from each provider in that order, and newInstance
 * forwards them to the use case constructor.
 */
package com.qualetro.feature.composite.cme.usecase;

import android.content.Context;

import com.qualetro.domain.composite.cme.usecases.GetCmeDetailUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Activity scope is recorded as metadata only; the factory builds a new instance per get() and
 * relies on the component for reuse.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class CmeModuleItemClickUseCase_Factory implements Factory<CmeModuleItemClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public CmeModuleItemClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.getCmeDetailUseCaseProvider = getCmeDetailUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public CmeModuleItemClickUseCase get() {
    // A provider that throws fails this whole construction, since nothing is caught here; later
    // providers in the argument list are then not read.
    return newInstance(contextProvider.get(), navigationManagerProvider.get(), getCmeDetailUseCaseProvider.get(), grInteractorProvider.get());
  }

  public static CmeModuleItemClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new CmeModuleItemClickUseCase_Factory(contextProvider, navigationManagerProvider, getCmeDetailUseCaseProvider, grInteractorProvider);
  }

  /**
   * Builds the use case directly from ready instances, skipping the providers; parameter order
   * matches the constructor.
   */
  public static CmeModuleItemClickUseCase newInstance(Context context,
      NavigationManager navigationManager, GetCmeDetailUseCase getCmeDetailUseCase,
      GRInteractor grInteractor) {
    return new CmeModuleItemClickUseCase(context, navigationManager, getCmeDetailUseCase, grInteractor);
  }
}
