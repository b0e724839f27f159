/*
 * Creates CmeQuestionOptionsUiModelMapper objects whose OptionFormat is chosen by the caller at
 * call time, while the LocalizationManager comes from the graph. Unlike the other factories here
 * it does not implement Factory, since its get takes an argument. Each call pairs the given format
 * with a freshly resolved localization manager.
 */
package com.qualetro.feature.composite.cme.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.constants.OptionFormat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeQuestionOptionsUiModelMapper_Factory {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeQuestionOptionsUiModelMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * For example, get with a format f returns a new mapper built from f and the current
   * localization manager. The format is passed straight through to the constructor.
   */
  public CmeQuestionOptionsUiModelMapper get(OptionFormat format) {
    return newInstance(format, localizationManagerProvider.get());
  }

  public static CmeQuestionOptionsUiModelMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeQuestionOptionsUiModelMapper_Factory(localizationManagerProvider);
  }

  public static CmeQuestionOptionsUiModelMapper newInstance(OptionFormat optionFormat,
      LocalizationManager localizationManager) {
    return new CmeQuestionOptionsUiModelMapper(optionFormat, localizationManager);
  }
}
