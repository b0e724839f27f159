/*
 * Creates CmeEditQuestionFragmentViewModel from a single SubmitQuestionUseCase provider. get()
 * resolves the provider and passes its value to newInstance, which alone calls the constructor.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeEditQuestionFragmentViewModel_Factory implements Factory<CmeEditQuestionFragmentViewModel> {
  private final Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider;

  public CmeEditQuestionFragmentViewModel_Factory(
      Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider) {
    this.submitQuestionUseCaseProvider = submitQuestionUseCaseProvider;
  }

  @Override
  public CmeEditQuestionFragmentViewModel get() {
    // The provider is queried on every call, so each get() yields a new ViewModel and nothing is
    // cached here.
    return newInstance(submitQuestionUseCaseProvider.get());
  }

  public static CmeEditQuestionFragmentViewModel_Factory create(
      Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider) {
    return new CmeEditQuestionFragmentViewModel_Factory(submitQuestionUseCaseProvider);
  }

  /**
   * Lets callers that already hold a SubmitQuestionUseCase build the ViewModel without a provider.
   * The value is passed through unchecked.
   */
  public static CmeEditQuestionFragmentViewModel newInstance(
      SubmitQuestionUseCase submitQuestionUseCase) {
    return new CmeEditQuestionFragmentViewModel(submitQuestionUseCase);
  }
}
