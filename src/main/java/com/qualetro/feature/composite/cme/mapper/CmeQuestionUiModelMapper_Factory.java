/*
 * Builds CmeQuestionUiModelMapper instances from two providers, one for the options-mapper factory
 * and one for LocalizationManager. create only stores the providers and requests nothing. get
 * draws a value from each provider on every call and hands both to newInstance, which passes them
 * to the constructor in the same order.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CmeQuestionUiModelMapper_Factory implements Factory<CmeQuestionUiModelMapper> {
  // Yields the options-mapper factory itself, not a built options mapper, so the question mapper
  // is given something it can call with an OptionFormat each time it needs one.
  private final Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeQuestionUiModelMapper_Factory(
      Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeQuestionOptionsUiModelMapperProvider = cmeQuestionOptionsUiModelMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeQuestionUiModelMapper get() {
    // A new question mapper is constructed on every call; whether the two dependencies are shared
    // between mappers depends on how their providers are bound.
    return newInstance(cmeQuestionOptionsUiModelMapperProvider.get(), localizationManagerProvider.get());
  }

  public static CmeQuestionUiModelMapper_Factory create(
      Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeQuestionUiModelMapper_Factory(cmeQuestionOptionsUiModelMapperProvider, localizationManagerProvider);
  }

  public static CmeQuestionUiModelMapper newInstance(
      CmeQuestionOptionsUiModelMapper.Factory cmeQuestionOptionsUiModelMapper,
      LocalizationManager localizationManager) {
    return new CmeQuestionUiModelMapper(cmeQuestionOptionsUiModelMapper, localizationManager);
  }
}
