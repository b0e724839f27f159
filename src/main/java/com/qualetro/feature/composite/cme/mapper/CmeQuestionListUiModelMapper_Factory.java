/*
 * Supplies CmeQuestionListUiModelMapper objects, each built around one CmeQuestionUiModelMapper.
 * create stores the provider, and get resolves it and calls the constructor through newInstance,
 * so the list mapper is assembled only when something asks for it.
 */
package com.qualetro.feature.composite.cme.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeQuestionListUiModelMapper_Factory implements Factory<CmeQuestionListUiModelMapper> {
  private final Provider<CmeQuestionUiModelMapper> cmeQuestionUiModelMapperProvider;

  public CmeQuestionListUiModelMapper_Factory(
      Provider<CmeQuestionUiModelMapper> cmeQuestionUiModelMapperProvider) {
    this.cmeQuestionUiModelMapperProvider = cmeQuestionUiModelMapperProvider;
  }

  @Override
  public CmeQuestionListUiModelMapper get() {
    // Resolves the question mapper anew for each list mapper. Whether those list mappers share one
    // question mapper depends on the provider, not on this factory.
    return newInstance(cmeQuestionUiModelMapperProvider.get());
  }

  public static CmeQuestionListUiModelMapper_Factory create(
      Provider<CmeQuestionUiModelMapper> cmeQuestionUiModelMapperProvider) {
    return new CmeQuestionListUiModelMapper_Factory(cmeQuestionUiModelMapperProvider);
  }

  public static CmeQuestionListUiModelMapper newInstance(
      CmeQuestionUiModelMapper cmeQuestionUiModelMapper) {
    return new CmeQuestionListUiModelMapper(cmeQuestionUiModelMapper);
  }
}
