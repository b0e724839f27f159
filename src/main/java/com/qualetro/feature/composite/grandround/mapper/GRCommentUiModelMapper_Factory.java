/*
 * Dagger factory for GRCommentUiModelMapper, which depends on localization, a SharedPrefManager
 * and a FormatCountUseCase taken from the webinar package. The mapper it builds is the comment
 * model mapper that GRArticleUiMapper_Factory passes into each article mapper. create() stores the
 * providers, and get() resolves all three and calls newInstance().
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRCommentUiModelMapper_Factory implements Factory<GRCommentUiModelMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Supplies the SharedPrefManager; the field name drops the "Shared" prefix, but the type is the
   * same one the other mappers receive.
   */
  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  public GRCommentUiModelMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
  }

  @Override
  public GRCommentUiModelMapper get() {
    // Resolves localization, preferences and count formatting in that order on each call. That
    // order must match newInstance() and the mapper constructor, since the arguments are
    // positional.
    return newInstance(localizationManagerProvider.get(), prefManagerProvider.get(), formatCountUseCaseProvider.get());
  }

  public static GRCommentUiModelMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    return new GRCommentUiModelMapper_Factory(localizationManagerProvider, prefManagerProvider, formatCountUseCaseProvider);
  }

  public static GRCommentUiModelMapper newInstance(LocalizationManager localizationManager,
      SharedPrefManager prefManager, FormatCountUseCase formatCountUseCase) {
    return new GRCommentUiModelMapper(localizationManager, prefManager, formatCountUseCase);
  }
}
