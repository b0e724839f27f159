/*
 * Builds CmePreviewQuestionUiModelMapper objects, each from a
 * CmeQuestionOptionsUiModelMapper.Factory and a LocalizationManager. Its inputs are the same as
 * those of the preview-answers and question-item factories here. create keeps the two providers,
 * get resolves them per call, and newInstance passes them to the constructor in the same order.
 */
package com.qualetro.feature.composite.cme.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmePreviewQuestionUiModelMapper_Factory implements Factory<CmePreviewQuestionUiModelMapper> {
  /**
   * Holds a provider of the nested Factory type, not of CmeQuestionOptionsUiModelMapper itself,
   * despite the field name.
   */
  private final Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmePreviewQuestionUiModelMapper_Factory(
      Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeQuestionOptionsUiModelMapperProvider = cmeQuestionOptionsUiModelMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmePreviewQuestionUiModelMapper get() {
    // Each call resolves the options factory and then the localization manager, and returns a
    // distinct question mapper.
    return newInstance(cmeQuestionOptionsUiModelMapperProvider.get(), localizationManagerProvider.get());
  }

  public static CmePreviewQuestionUiModelMapper_Factory create(
      Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmePreviewQuestionUiModelMapper_Factory(cmeQuestionOptionsUiModelMapperProvider, localizationManagerProvider);
  }

  public static CmePreviewQuestionUiModelMapper newInstance(
      CmeQuestionOptionsUiModelMapper.Factory cmeQuestionOptionsUiModelMapperFactory,
      LocalizationManager localizationManager) {
    return new CmePreviewQuestionUiModelMapper(cmeQuestionOptionsUiModelMapperFactory, localizationManager);
  }
}
