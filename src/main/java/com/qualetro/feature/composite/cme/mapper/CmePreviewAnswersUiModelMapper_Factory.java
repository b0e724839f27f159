/*
 * Builds CmePreviewAnswersUiModelMapper objects from a CmeQuestionOptionsUiModelMapper.Factory and
 * a LocalizationManager. The first input is the nested Factory type of
 * CmeQuestionOptionsUiModelMapper rather than an options mapper itself. get resolves both
 * providers and hands them to newInstance in constructor order.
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
public final class CmePreviewAnswersUiModelMapper_Factory implements Factory<CmePreviewAnswersUiModelMapper> {
  /**
   * Named as a provider of the options mapper, but it yields the nested Factory type. newInstance
   * calls the same value cmeQuestionOptionsUiModelMapperFactory.
   */
  private final Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmePreviewAnswersUiModelMapper_Factory(
      Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeQuestionOptionsUiModelMapperProvider = cmeQuestionOptionsUiModelMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmePreviewAnswersUiModelMapper get() {
    // Both providers are read on every call, options factory first, and a new answers mapper is
    // constructed each time.
    return newInstance(cmeQuestionOptionsUiModelMapperProvider.get(), localizationManagerProvider.get());
  }

  public static CmePreviewAnswersUiModelMapper_Factory create(
      Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmePreviewAnswersUiModelMapper_Factory(cmeQuestionOptionsUiModelMapperProvider, localizationManagerProvider);
  }

  public static CmePreviewAnswersUiModelMapper newInstance(
      CmeQuestionOptionsUiModelMapper.Factory cmeQuestionOptionsUiModelMapperFactory,
      LocalizationManager localizationManager) {
    return new CmePreviewAnswersUiModelMapper(cmeQuestionOptionsUiModelMapperFactory, localizationManager);
  }
}
