/*
 * Produces CmeQuestionViewModel objects from three providers: the get-question use case, the
 * submit-question use case and the question-list UI-model mapper. create() bundles the providers
 * into a factory, and get() resolves all three and hands them to newInstance(). newInstance()
 * alone calls the ViewModel constructor, so the argument order lives in one spot. No state is kept
 * besides the final provider fields.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.domain.composite.cme.usecases.GetQuestionUseCase;
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase;
import com.qualetro.feature.composite.cme.mapper.CmeQuestionListUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates the ViewModel from its constructor dependencies' providers.
 *
 * @see com.qualetro.feature.composite.cme.viewmodels.CmeQuestionViewModel
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeQuestionViewModel_Factory implements Factory<CmeQuestionViewModel> {
  // Fields hold providers, not values; nothing is resolved until get() runs, so building the
  // factory does not create the use cases or the mapper.
  private final Provider<GetQuestionUseCase> cmeGetQuestionUseCaseProvider;

  private final Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider;

  private final Provider<CmeQuestionListUiModelMapper> cmeQuestionListUiModelMapperProvider;

  public CmeQuestionViewModel_Factory(
      Provider<GetQuestionUseCase> cmeGetQuestionUseCaseProvider,
      Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider,
      Provider<CmeQuestionListUiModelMapper> cmeQuestionListUiModelMapperProvider) {
    this.cmeGetQuestionUseCaseProvider = cmeGetQuestionUseCaseProvider;
    this.submitQuestionUseCaseProvider = submitQuestionUseCaseProvider;
    this.cmeQuestionListUiModelMapperProvider = cmeQuestionListUiModelMapperProvider;
  }

  // If any provider throws, the providers after it are skipped and nothing is returned.
  @Override
  public CmeQuestionViewModel get() {
    return newInstance(cmeGetQuestionUseCaseProvider.get(), submitQuestionUseCaseProvider.get(), cmeQuestionListUiModelMapperProvider.get());
  }

  public static CmeQuestionViewModel_Factory create(
      Provider<GetQuestionUseCase> cmeGetQuestionUseCaseProvider,
      Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider,
      Provider<CmeQuestionListUiModelMapper> cmeQuestionListUiModelMapperProvider) {
    return new CmeQuestionViewModel_Factory(cmeGetQuestionUseCaseProvider, submitQuestionUseCaseProvider, cmeQuestionListUiModelMapperProvider);
  }

  // Can be called directly with dependencies that are already resolved; every call constructs a
  // separate CmeQuestionViewModel.
  public static CmeQuestionViewModel newInstance(GetQuestionUseCase cmeGetQuestionUseCase,
      SubmitQuestionUseCase submitQuestionUseCase,
      CmeQuestionListUiModelMapper cmeQuestionListUiModelMapper) {
    return new CmeQuestionViewModel(cmeGetQuestionUseCase, submitQuestionUseCase, cmeQuestionListUiModelMapper);
  }
}
