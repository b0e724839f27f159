/*
 * Builds CmeResultBottomSheetViewModel objects for Dagger from seven dependency providers. The
 * constructor only stores the providers. Nothing is resolved until get() runs. get() pulls one
 * value from each provider and passes them to newInstance, which calls the view model constructor.
 * The component uses create() to obtain the factory. newInstance() serves callers that already
 * hold resolved dependencies.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.usecases.GetCmeCertificateUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase;
import com.qualetro.domain.composite.cme.usecases.SubmitCmeTestUseCase;
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase;
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names no scope, so the factory caches nothing. Each get() call ends in a
 * fresh constructor call. The qualifier metadata records that one dependency carries the Hilt
 * ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CmeResultBottomSheetViewModel_Factory implements Factory<CmeResultBottomSheetViewModel> {
  /**
   * Supplies the Context bound under the ApplicationContext qualifier, which is the
   * application-wide Context rather than one tied to an activity.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SubmitCmeTestUseCase> submitCmeTestUseCaseProvider;

  private final Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider;

  private final Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider;

  private final Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider;

  private final Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only stores the seven providers and calls none of them. Building the factory therefore creates
   * no use case or manager. Any failure in a provider surfaces later, inside get().
   */
  public CmeResultBottomSheetViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SubmitCmeTestUseCase> submitCmeTestUseCaseProvider,
      Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider,
      Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.submitCmeTestUseCaseProvider = submitCmeTestUseCaseProvider;
    this.submitQuestionUseCaseProvider = submitQuestionUseCaseProvider;
    this.getKeeperMediaTypeUseCaseProvider = getKeeperMediaTypeUseCaseProvider;
    this.getCmeParentModuleNextStepUseCaseProvider = getCmeParentModuleNextStepUseCaseProvider;
    this.getCmeCertificateUseCaseProvider = getCmeCertificateUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeResultBottomSheetViewModel get() {
    // Every call asks each provider for a value, so dependencies are resolved per view model. The
    // argument order here must match newInstance's parameter list, and that list mirrors the view
    // model constructor one for one.
    return newInstance(applicationContextProvider.get(), submitCmeTestUseCaseProvider.get(), submitQuestionUseCaseProvider.get(), getKeeperMediaTypeUseCaseProvider.get(), getCmeParentModuleNextStepUseCaseProvider.get(), getCmeCertificateUseCaseProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Static entry point that simply wraps the providers in a new factory. It does the same thing as
   * the constructor.
   */
  public static CmeResultBottomSheetViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SubmitCmeTestUseCase> submitCmeTestUseCaseProvider,
      Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider,
      Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeResultBottomSheetViewModel_Factory(applicationContextProvider, submitCmeTestUseCaseProvider, submitQuestionUseCaseProvider, getKeeperMediaTypeUseCaseProvider, getCmeParentModuleNextStepUseCaseProvider, getCmeCertificateUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Single place where the view model constructor is called. get() routes through it, so a change
   * to the constructor's parameters needs edits here and in get().
   */
  public static CmeResultBottomSheetViewModel newInstance(Context applicationContext,
      SubmitCmeTestUseCase submitCmeTestUseCase, SubmitQuestionUseCase submitQuestionUseCase,
      GetKeeperMediaTypeUseCase getKeeperMediaTypeUseCase,
      GetCmeParentModuleNextStepUseCase getCmeParentModuleNextStepUseCase,
      GetCmeCertificateUseCase getCmeCertificateUseCase, LocalizationManager localizationManager) {
    return new CmeResultBottomSheetViewModel(applicationContext, submitCmeTestUseCase, submitQuestionUseCase, getKeeperMediaTypeUseCase, getCmeParentModuleNextStepUseCase, getCmeCertificateUseCase, localizationManager);
  }
}
