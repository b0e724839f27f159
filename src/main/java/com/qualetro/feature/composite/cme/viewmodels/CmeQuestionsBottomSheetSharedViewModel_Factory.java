/*
 * Assembles CmeQuestionsBottomSheetSharedViewModel from seven providers covering question
 * fetching, question preview, two UI-model mappers, question submission, save-and-exit and
 * localization. Constructing the factory only stores the providers. get() resolves every one and
 * passes the results to newInstance(), the single call site of the ViewModel constructor. create()
 * is a static alternative to the public constructor with the same parameter list. Any change to
 * the ViewModel's constructor has to be mirrored in the fields, the constructor, create(), get()
 * and newInstance(), which all follow the same order.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.usecases.GetQuestionPreviewUseCase;
import com.qualetro.domain.composite.cme.usecases.GetQuestionUseCase;
import com.qualetro.domain.composite.cme.usecases.SaveAndExitCmeTestUseCase;
import com.qualetro.domain.composite.cme.usecases.SubmitQuestionUseCase;
import com.qualetro.feature.composite.cme.mapper.CmePreviewQuestionUiModelMapper;
import com.qualetro.feature.composite.cme.mapper.CmeQuestionUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates the ViewModel from its constructor dependencies' providers.
 *
 * @see com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeQuestionsBottomSheetSharedViewModel_Factory implements Factory<CmeQuestionsBottomSheetSharedViewModel> {
  // Each field is final and set once in the constructor, so a factory instance always resolves
  // from the same seven providers.
  private final Provider<GetQuestionUseCase> cmeGetQuestionUseCaseProvider;

  private final Provider<GetQuestionPreviewUseCase> getQuestionPreviewUseCaseProvider;

  private final Provider<CmeQuestionUiModelMapper> cmeQuestionUiModelMapperProvider;

  private final Provider<CmePreviewQuestionUiModelMapper> cmePreviewQuestionUiModelMapperProvider;

  private final Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider;

  private final Provider<SaveAndExitCmeTestUseCase> saveAndExitCmeTestUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  // Only stores references and invokes no provider, so no dependency is created before a ViewModel
  // is requested.
  public CmeQuestionsBottomSheetSharedViewModel_Factory(
      Provider<GetQuestionUseCase> cmeGetQuestionUseCaseProvider,
      Provider<GetQuestionPreviewUseCase> getQuestionPreviewUseCaseProvider,
      Provider<CmeQuestionUiModelMapper> cmeQuestionUiModelMapperProvider,
      Provider<CmePreviewQuestionUiModelMapper> cmePreviewQuestionUiModelMapperProvider,
      Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider,
      Provider<SaveAndExitCmeTestUseCase> saveAndExitCmeTestUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeGetQuestionUseCaseProvider = cmeGetQuestionUseCaseProvider;
    this.getQuestionPreviewUseCaseProvider = getQuestionPreviewUseCaseProvider;
    this.cmeQuestionUiModelMapperProvider = cmeQuestionUiModelMapperProvider;
    this.cmePreviewQuestionUiModelMapperProvider = cmePreviewQuestionUiModelMapperProvider;
    this.submitQuestionUseCaseProvider = submitQuestionUseCaseProvider;
    this.saveAndExitCmeTestUseCaseProvider = saveAndExitCmeTestUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  // Arguments are evaluated left to right, from the get-question use case first to the
  // localization manager last. If, say, the fifth provider (submission) throws, the first four
  // have already been resolved, the last two are never asked, and no ViewModel is created. Each
  // successful call yields a new ViewModel.
  @Override
  public CmeQuestionsBottomSheetSharedViewModel get() {
    return newInstance(cmeGetQuestionUseCaseProvider.get(), getQuestionPreviewUseCaseProvider.get(), cmeQuestionUiModelMapperProvider.get(), cmePreviewQuestionUiModelMapperProvider.get(), submitQuestionUseCaseProvider.get(), saveAndExitCmeTestUseCaseProvider.get(), localizationManagerProvider.get());
  }

  // Static entry point matching the constructor; it adds no checks and forwards all seven
  // providers in the same order.
  public static CmeQuestionsBottomSheetSharedViewModel_Factory create(
      Provider<GetQuestionUseCase> cmeGetQuestionUseCaseProvider,
      Provider<GetQuestionPreviewUseCase> getQuestionPreviewUseCaseProvider,
      Provider<CmeQuestionUiModelMapper> cmeQuestionUiModelMapperProvider,
      Provider<CmePreviewQuestionUiModelMapper> cmePreviewQuestionUiModelMapperProvider,
      Provider<SubmitQuestionUseCase> submitQuestionUseCaseProvider,
      Provider<SaveAndExitCmeTestUseCase> saveAndExitCmeTestUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeQuestionsBottomSheetSharedViewModel_Factory(cmeGetQuestionUseCaseProvider, getQuestionPreviewUseCaseProvider, cmeQuestionUiModelMapperProvider, cmePreviewQuestionUiModelMapperProvider, submitQuestionUseCaseProvider, saveAndExitCmeTestUseCaseProvider, localizationManagerProvider);
  }

  // Takes resolved dependencies rather than providers, so it can build the ViewModel without a
  // factory; every call returns a new object.
  public static CmeQuestionsBottomSheetSharedViewModel newInstance(
      GetQuestionUseCase cmeGetQuestionUseCase, GetQuestionPreviewUseCase getQuestionPreviewUseCase,
      CmeQuestionUiModelMapper cmeQuestionUiModelMapper,
      CmePreviewQuestionUiModelMapper cmePreviewQuestionUiModelMapper,
      SubmitQuestionUseCase submitQuestionUseCase,
      SaveAndExitCmeTestUseCase saveAndExitCmeTestUseCase, LocalizationManager localizationManager) {
    return new CmeQuestionsBottomSheetSharedViewModel(cmeGetQuestionUseCase, getQuestionPreviewUseCase, cmeQuestionUiModelMapper, cmePreviewQuestionUiModelMapper, submitQuestionUseCase, saveAndExitCmeTestUseCase, localizationManager);
  }
}
