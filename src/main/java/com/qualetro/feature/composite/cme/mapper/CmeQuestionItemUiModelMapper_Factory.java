/*
 * Creates CmeQuestionItemUiModelMapper objects that take a CmeQuestionOptionsUiModelMapper.Factory
 * and a LocalizationManager. create stores both providers without resolving them. get resolves
 * them on demand and builds the mapper through newInstance, which callers holding both values can
 * also use directly.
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
public final class CmeQuestionItemUiModelMapper_Factory implements Factory<CmeQuestionItemUiModelMapper> {
  /**
   * Its provided type is the nested Factory of the options mapper, matching the first constructor
   * parameter of the item mapper.
   */
  private final Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeQuestionItemUiModelMapper_Factory(
      Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeQuestionOptionsUiModelMapperProvider = cmeQuestionOptionsUiModelMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeQuestionItemUiModelMapper get() {
    // Values are taken from the providers at call time and passed options factory first, so each
    // get gives a separate item mapper.
    return newInstance(cmeQuestionOptionsUiModelMapperProvider.get(), localizationManagerProvider.get());
  }

  public static CmeQuestionItemUiModelMapper_Factory create(
      Provider<CmeQuestionOptionsUiModelMapper.Factory> cmeQuestionOptionsUiModelMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeQuestionItemUiModelMapper_Factory(cmeQuestionOptionsUiModelMapperProvider, localizationManagerProvider);
  }

  public static CmeQuestionItemUiModelMapper newInstance(
      CmeQuestionOptionsUiModelMapper.Factory cmeQuestionOptionsUiModelMapperFactory,
      LocalizationManager localizationManager) {
    return new CmeQuestionItemUiModelMapper(cmeQuestionOptionsUiModelMapperFactory, localizationManager);
  }
}
