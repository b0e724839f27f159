/*
 * Builds CmePreviewAnswersViewModel instances by holding one Provider per constructor argument and
 * resolving each of them whenever get() is called. The static create() wires a factory from the
 * three providers. newInstance() is the one place that calls the ViewModel constructor, passing
 * the answers-preview use case, the UI-model mapper and the localization manager in that order.
 * The factory keeps no state beyond the three final provider references.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.usecases.GetAnswersPreviewUseCase;
import com.qualetro.feature.composite.cme.mapper.CmePreviewAnswersUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates the ViewModel from its constructor dependencies' providers.
 *
 * @see com.qualetro.feature.composite.cme.viewmodels.CmePreviewAnswersViewModel
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmePreviewAnswersViewModel_Factory implements Factory<CmePreviewAnswersViewModel> {
  // Providers are kept unresolved, so constructing the factory obtains none of the three
  // dependencies; they are fetched only inside get().
  private final Provider<GetAnswersPreviewUseCase> getAnswersPreviewUseCaseProvider;

  private final Provider<CmePreviewAnswersUiModelMapper> cmePreviewAnswersUiModelMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmePreviewAnswersViewModel_Factory(
      Provider<GetAnswersPreviewUseCase> getAnswersPreviewUseCaseProvider,
      Provider<CmePreviewAnswersUiModelMapper> cmePreviewAnswersUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.getAnswersPreviewUseCaseProvider = getAnswersPreviewUseCaseProvider;
    this.cmePreviewAnswersUiModelMapperProvider = cmePreviewAnswersUiModelMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  // Java evaluates the three get() calls left to right, so if one provider throws, the later ones
  // are never asked and no ViewModel is built; each successful call returns a distinct ViewModel
  // object.
  @Override
  public CmePreviewAnswersViewModel get() {
    return newInstance(getAnswersPreviewUseCaseProvider.get(), cmePreviewAnswersUiModelMapperProvider.get(), localizationManagerProvider.get());
  }

  public static CmePreviewAnswersViewModel_Factory create(
      Provider<GetAnswersPreviewUseCase> getAnswersPreviewUseCaseProvider,
      Provider<CmePreviewAnswersUiModelMapper> cmePreviewAnswersUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmePreviewAnswersViewModel_Factory(getAnswersPreviewUseCaseProvider, cmePreviewAnswersUiModelMapperProvider, localizationManagerProvider);
  }

  public static CmePreviewAnswersViewModel newInstance(GetAnswersPreviewUseCase getAnswersPreviewUseCase,
      CmePreviewAnswersUiModelMapper cmePreviewAnswersUiModelMapper,
      LocalizationManager localizationManager) {
    return new CmePreviewAnswersViewModel(getAnswersPreviewUseCase, cmePreviewAnswersUiModelMapper, localizationManager);
  }
}
