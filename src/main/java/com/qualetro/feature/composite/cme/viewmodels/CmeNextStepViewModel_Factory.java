/*
 * Builds CmeNextStepViewModel from three providers: an application Context, as the
 * ApplicationContext qualifier metadata records, the next-step use case, and the
 * LocalizationManager. get() asks each provider once and hands the results to newInstance, which
 * calls the ViewModel constructor. create only wraps the providers and calls none of them.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CmeNextStepViewModel_Factory implements Factory<CmeNextStepViewModel> {
  /**
   * Supplies the application-scoped Context, not an Activity one. This matters because the
   * resulting ViewModel keeps whatever Context it receives for its own lifetime.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeNextStepViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.getCmeParentModuleNextStepUseCaseProvider = getCmeParentModuleNextStepUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeNextStepViewModel get() {
    // Returns a new CmeNextStepViewModel on every call, reading the providers in the constructor's
    // parameter order.
    return newInstance(applicationContextProvider.get(), getCmeParentModuleNextStepUseCaseProvider.get(), localizationManagerProvider.get());
  }

  public static CmeNextStepViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeNextStepViewModel_Factory(applicationContextProvider, getCmeParentModuleNextStepUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build the ViewModel without any
   * providers.
   */
  public static CmeNextStepViewModel newInstance(Context applicationContext,
      GetCmeParentModuleNextStepUseCase getCmeParentModuleNextStepUseCase,
      LocalizationManager localizationManager) {
    return new CmeNextStepViewModel(applicationContext, getCmeParentModuleNextStepUseCase, localizationManager);
  }
}
